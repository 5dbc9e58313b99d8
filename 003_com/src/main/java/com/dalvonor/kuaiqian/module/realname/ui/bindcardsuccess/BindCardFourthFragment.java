/*
 * Fragment for the bind-card success screen, serving as the View2 side of BindCardFourthContract
 * and as its own click listener. It holds a submit button, a tip text, the contract presenter, its
 * root view and the hosting BindCardActivity. showResult is the contract callback through which a
 * presenter delivers whether binding succeeded and the message to show.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardsuccess;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.edog.ELibrary;

public class BindCardFourthFragment
/**
 * 绑卡成功
 */
        extends BaseFragment implements View.OnClickListener, BindCardFourthContract.View2 {
    private ImportantButton submitButton;
    private TextView tipText;

    private BindCardFourthContract.Presenter presenter;
    private View rootView;
    private BindCardActivity bindCardActivity = null;

    static {
        ELibrary.getLibrary().i1("MjY5Mw==");
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final void showResult(boolean bindSuccess, String alertMsg) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Fragment form of the bank-card choice, with the same adapter, list and presenter fields as the
 * activity. onAttach keeps the host when it is a SecurityCardSubmitActivity. Its other overrides
 * have empty bodies or return 0 or null.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.BankListAdapter;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit.SecurityCardSubmitActivity;
import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

import java.util.List;

/**
 * Serves as the view of a SelectBankFragmentPresenter, so the fragment callbacks deliver their
 * card and limit lists to showBanks here.
 */
public class SecurityCardSelectBankCardFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, SelectBankFragmentContract.SelectBankFragmentView {

    static {
        ELibrary.getLibrary().i1("MTAwOQ==");
    }

    private View rootView;
    private ImageView logoView;
    private ListView bankListView;
    private View emptyView;
    private BankListAdapter adapter;
    private String cardNo;
    private SelectBankFragmentPresenter presenter;
    private SecurityCardSubmitActivity submitActivity;
    private String bankCode = "";

    @Override
    protected final int getContentLayoutId() {
        return 0;
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final void showBanks(List<BankCardInfo> cardList, List<BankLimit> limitList) {

    }

    public final void refreshBankList() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a submit-activity host is kept; any other host leaves submitActivity null, so code
        // that uses it has to check for null.
        if (activity instanceof SecurityCardSubmitActivity) {
            submitActivity = (SecurityCardSubmitActivity) activity;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}

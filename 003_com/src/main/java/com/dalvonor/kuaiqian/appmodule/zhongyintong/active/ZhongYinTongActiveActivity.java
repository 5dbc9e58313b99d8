/*
 * Toolbar activity where the user fills in name, ID, card number and phone inputs and submits them
 * to activate a card. It is the ZhongYinTongActiveContract.ActiveView that
 * ZhongYinTongActivePresenter holds. ActiveCallback's success path therefore reaches it through
 * hideProgress and then onActiveSuccess. It also serves as its own click listener. start is the
 * static entry that another BaseActivity calls to open it.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.active;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class ZhongYinTongActiveActivity extends BaseToolBarActivity implements View.OnClickListener, ZhongYinTongActiveContract.ActiveView {

    static {
        ELibrary.getLibrary().i1("MTM3Mw==");
    }

    private com.dalvonor.kuaiqian.framework.widget.view.LabelEditText nameInput;
    private com.dalvonor.kuaiqian.framework.widget.view.LabelEditText idInput;
    private com.dalvonor.kuaiqian.framework.widget.view.LabelEditText cardNoInput;
    private com.dalvonor.kuaiqian.framework.widget.view.LabelEditText phoneInput;
    private com.dalvonor.kuaiqian.framework.widget.view.ImportantButton submitButton;
    /**
     * The presenter stores this activity as its view field. ActiveCallback checks that field for
     * null before every UI call.
     */
    private com.dalvonor.kuaiqian.appmodule.zhongyintong.active.ZhongYinTongActivePresenter presenter;

    public static void start(BaseActivity context) {

    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }


    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {

    }

    @Override
    public void onClick(android.view.View v) {

    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void refreshCards() {

    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void dismissLoading() {

    }


    @Override
    public final void showActiveMessage(String message) {
    }

    /**
     * ActiveCallback calls this right after hideProgress, and only while the presenter still holds
     * a view.
     */
    @Override
    public final void onActiveSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {

    }

}

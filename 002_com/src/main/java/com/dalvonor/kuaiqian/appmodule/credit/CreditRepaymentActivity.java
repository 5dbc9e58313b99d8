package com.dalvonor.kuaiqian.appmodule.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

/**
 * Implements RepaymentContract.CreditContractView, so the show methods are the entry points that
 * contract defines. Clicks come through onClick.
 */
public class CreditRepaymentActivity extends BaseToolBarActivity implements View.OnClickListener, CreditContract.CreditContractView {

    private AutoRepayPresenter presenter;
    private LinearLayout layoutStatus;
    private LinearLayout layoutRepay;
    private LinearLayout layoutUrl;
    private LinearLayout layoutDetail;
    private TextView stateText;
    private TextView messageText;
    private TextView urlText;

    static {
        ELibrary.getLibrary().i1("OTE4");
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void showUrl(String urlStr) {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void showStatus(String descriptionStr) {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void showRepayState(String headerIconUrl, String doneStatus, int bgColor) {
    }

    @Override
    public final void showRepayDetail() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void onRightClick() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onClick(View view) {
    }
}

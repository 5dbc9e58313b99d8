/*
 * A repayment home screen: initViews binds four layouts and three text views, then builds an
 * AutoRepayPresenter, and each onResume asks that presenter to load. Results come back through the
 * CreditContract view methods, of which showRepayState fills the state and message texts and
 * reveals the status layout. Taps on the detail, repay and two list entries each start a separate
 * activity, and the two list entries carry a businessType extra.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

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
        // Runs the toolbar base setup before this screen's title and view lookups.
        super.initViews();
        setTitleRes(com.dalvonor.kuaiqian.R.string.wyaohuankuan);
        layoutStatus = (LinearLayout) findViewById(com.dalvonor.kuaiqian.R.id.ll_status);
        layoutRepay = (LinearLayout) findViewById(com.dalvonor.kuaiqian.R.id.ll_repay);
        layoutUrl = (LinearLayout) findViewById(com.dalvonor.kuaiqian.R.id.ll_url);
        layoutDetail = (LinearLayout) findViewById(com.dalvonor.kuaiqian.R.id.ll_detail);
        stateText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_state);
        messageText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_message);
        urlText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_url);
        // The presenter gets the activity as its view and the CreditImportStore singleton. Because
        // onResume calls load on it, initViews must have run before the first resume.
        presenter = new AutoRepayPresenter(this, com.dalvonor.kuaiqian.data.creditcache.CreditImportStore.getInstance());
    }

    @Override
    public final void showUrl(String urlStr) {
    }

    @Override
    public final void initListeners() {
        // Uses layouts assigned in initViews, so it must run after them. The two list entries are
        // looked up here only and are not kept.
        layoutDetail.setOnClickListener(this);
        layoutRepay.setOnClickListener(this);
        findViewById(com.dalvonor.kuaiqian.R.id.qiri_layout).setOnClickListener(this);
        findViewById(com.dalvonor.kuaiqian.R.id.all_layout).setOnClickListener(this);
    }

    @Override
    public final void showStatus(String descriptionStr) {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void showRepayState(String headerIconUrl, String doneStatus, int bgColor) {
        // The first argument is shown as the state text and the second as the message, whatever
        // their names.
        stateText.setText(headerIconUrl);
        messageText.setText(doneStatus);
        // bgColor is a color resource id resolved through getResources, not a raw color. An id
        // with no color resource throws Resources.NotFoundException.
        messageText.setTextColor(getResources().getColor(bgColor));
        layoutStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showRepayDetail() {
    }

    @Override
    protected final int getLayoutId() {
        return com.dalvonor.kuaiqian.R.layout.activity_credit_repayment;
    }

    @Override
    protected final void onRightClick() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // the state may have changed on a page opened from here
        presenter.load();
    }

    @Override
    public void onClick(View view) {
        // Cached layouts are matched by reference, and the two uncached entries by view id.
        if (view == layoutDetail) {
            startActivity(new android.content.Intent(this, com.dalvonor.kuaiqian.appmodule.credit.repayhistory.RepayHistoryActivity.class));
        }
        // part 001's unpaid lists: due in the last 7 days (businessType 1) and all (2)
        if (view.getId() == com.dalvonor.kuaiqian.R.id.qiri_layout) {
            startActivity(new android.content.Intent(this, com.dalvonor.kuaiqian.ui.credit.CreditsOrderListUnpay7DaysActivity.class).putExtra("businessType", 1));
        }
        if (view.getId() == com.dalvonor.kuaiqian.R.id.all_layout) {
            startActivity(new android.content.Intent(this, com.dalvonor.kuaiqian.ui.credit.CreditsOrderListUnpayV2Activity.class).putExtra("businessType", 2));
        }
        if (view == layoutRepay) {
            startActivity(new android.content.Intent(this, com.dalvonor.kuaiqian.appmodule.credit.unpay.CreditsUnpayActivity.class));
        }
    }
}

package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.FinancialSummary;
import com.dalvonor.kuaiqian.data.model.response.ResponseM203;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoHead;
import com.edog.ELibrary;

/**
 * Result screen shown after an investment. It holds the order number, whether it succeeded,
 * whether sharing is offered, and a page type.
 */
public class InvestFinishActivity extends BaseActivity implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("NzI0");
    }

    private TextView amountView;
    private TextView dateView;
    private TextView rateView;
    private TextView periodView;
    /**
     * Fields without private are package-visible, so helper classes in this package can use them
     * directly.
     */
    LinearLayout contentLayout;
    private TextView incomeView;
    private TextView bankView;
    private TextView feeView;
    private TextView noticeView;
    SecondaryButton backButton;
    ImportantButton doneButton;
    Bundle extras;
    private String orderNo;
    private TextView statusView;
    private TextView remarkView;
    TextView titleView;
    /**
     * Request kept in a field so that the retry, cancel and failure callbacks below can all refer
     * to the same call.
     */
    private CftRequest finishRequest;
    private boolean showShare;
    private boolean isSuccess;
    private String productName;
    ImportantButton shareButton;
    ImportantButton confirmButton;
    ResponseM203 orderInfo;
    private TradeInfoHead tradeInfoHead;
    private int pageType;

    public InvestFinishActivity() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.dalvonor.kuaiqian.R.id.btn_invest_finish) {
            finish();
        } else if (v.getId() == com.dalvonor.kuaiqian.R.id.btn_view_holdings) {
            // the account's amounts first (M225), which head the holdings page
            sendRequest(com.dalvonor.kuaiqian.data.model.request.AppRequestInit.initM225(), this);
        }
    }

    @Override
    public void onResponse(com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse response) {
        super.onResponse(response);
        if (response instanceof com.dalvonor.kuaiqian.data.model.response.ResponseM225) {
            openMyFixed(((com.dalvonor.kuaiqian.data.model.response.ResponseM225) response).getFinancialInfo());
        }
    }

    /** A failed request still opens the holdings page, without its amounts. */
    @Override
    public void onError(String code, com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse response) {
        super.onError(code, response);
        openMyFixed(null);
    }

    /** The holdings page, headed by the account's amounts, where the new purchase now shows. */
    private void openMyFixed(com.dalvonor.kuaiqian.data.model.FinancialInfo info) {
        android.content.Intent intent = new android.content.Intent(this, FinancialMyFixedActivity.class);
        intent.putExtra("financialInfo", info == null ? null : FinancialSummary.ofHoldings(info));
        startActivity(intent);
        finish();
    }

    private void showOrderDetail(FinancialSummary financialSummary) {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    @Override
    public final void onFailure(String message, RequestWrapper wrapper) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.dalvonor.kuaiqian.R.layout.activity_invest_finish);
        extras = getIntent().getExtras();
        statusView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_invest_status);
        amountView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_invest_amount);
        remarkView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_invest_product);
        doneButton = (ImportantButton) findViewById(com.dalvonor.kuaiqian.R.id.btn_invest_finish);
        confirmButton = (ImportantButton) findViewById(com.dalvonor.kuaiqian.R.id.btn_view_holdings);
        productName = extras == null ? null : extras.getString("financial_product_name");
        orderNo = extras == null ? null : extras.getString("financial_order_no");
        isSuccess = extras == null || extras.getString("errorCode") == null;
        if (isSuccess) {
            statusView.setText(com.dalvonor.kuaiqian.R.string.invest_success);
        } else {
            statusView.setText(getString(com.dalvonor.kuaiqian.R.string.invest_failed, extras.getString("errorMsg")));
        }
        amountView.setText(com.dalvonor.kuaiqian.framework.a.AmountFormatter.format(
                extras == null ? null : extras.getString("financial_amount"), 2, 1));
        remarkView.setText(productName);
        doneButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }
}

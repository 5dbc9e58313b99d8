/*
 * Screen that shows the result of an investment, built on the app's base activity. It holds text
 * views for amount, date, rate, period, income, bank, fee, notice, status and remark, plus back,
 * done, share and confirm buttons. It also keeps order state: the order number, product name,
 * success and share flags, and a page type. It implements the base class's retry, failure, cancel
 * and refresh callbacks, and onCreate calls the superclass first.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.FinancialSummary;
import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoHead;
import com.edog.ELibrary;

public class InvestFinishActivity extends BaseActivity implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("NzI0");
    }

    private TextView amountView;
    private TextView dateView;
    private TextView rateView;
    private TextView periodView;
    /**
     * The layout, buttons, extras, title and order info have no private modifier. Other classes in
     * this package can read and replace them, so changing how these fields are used may affect
     * code outside this class.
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
     * Handle for the request that loads the result details. The screen implements onRequestFailed
     * and onFailure to handle that request's errors.
     */
    private CftRequest finishRequest;
    private boolean showShare;
    private boolean isSuccess;
    private String productName;
    ImportantButton shareButton;
    ImportantButton confirmButton;
    ProductDetailResponse orderInfo;
    private TradeInfoHead tradeInfoHead;
    private int pageType;

    public InvestFinishActivity() {
    }

    @Override
    public void onClick(View v) {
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
    }
}

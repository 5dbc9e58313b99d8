/*
 * Base screen showing one subscribed financial product, with subclasses rendering the data through
 * showDetail and handling the detail link through onDetailClick. The intent action picks the data
 * source. The subscribing action reads a ready ProductDetailResponse from the "M139_RESPONSE"
 * extra, while any other action sends a balance request for "atpProdCode" and renders the matching
 * response in onTaskSuccess. onCreate binds views before refreshData, since showDetail can run
 * synchronously inside it.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;

public abstract class BaseFinancialSubscribingDetail extends BaseActivity implements View.OnClickListener {
    protected TextView continueTimeView;
    protected TextView clickToDetailView;
    protected TextView amountView;
    protected TextView incomeStatusView;
    protected TextView subscribingNumView;
    protected TextView expectedIncomeView;
    protected RelativeLayout finishDateLayout;
    protected TextView finishDateLabelView;
    protected TextView finishDateView;
    protected TextView remarkView;
    /**
     * Holds the launching intent's extras for subclasses; it is set in onCreate before initViews.
     */
    Bundle extras;
    protected String fromSource;
    /**
     * True only when the launching action is the subscribing action; set in refreshData.
     */
    protected boolean isSubscribing = false;
    protected abstract void showDetail(ProductDetailResponse response);
    /*
     * (non-Javadoc)
     * 
     * @see com.dalvonor.kuaiqian.ui.base.BaseActivity#initViews()
     */
    @Override
    public void initViews() {
        continueTimeView = (TextView) findViewById(R.id.continueTimeTv);
        clickToDetailView = (TextView) findViewById(R.id.clickToDetialTv);
        amountView = (TextView) findViewById(R.id.amountTv);
        incomeStatusView = (TextView) findViewById(R.id.incomeStatusTv);
        subscribingNumView = (TextView) findViewById(R.id.subscribingNumTv);
        expectedIncomeView = (TextView) findViewById(R.id.expectedTotalIncomeTv);
        findViewById(R.id.rightButtonId).setVisibility(View.INVISIBLE);
        finishDateLayout = (RelativeLayout) findViewById(R.id.finishDateLayout);
        finishDateLabelView = (TextView) findViewById(R.id.finishDateLabelTv);
        finishDateView = (TextView) findViewById(R.id.finishDateTv);
        remarkView = (TextView) findViewById(R.id.remarkTv);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dalvonor.kuaiqian.ui.base.BaseActivity#initListeners()
     */
    @Override
    public final void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        clickToDetailView.setOnClickListener(this);
    }

    protected abstract void onDetailClick();

    /*
     * (non-Javadoc)
     * 
     * @see com.dalvonor.kuaiqian.ui.base.BaseActivity#refreshData()
     */
    @Override
    public void refreshData() {
        isSubscribing = "com.dalvonor.kuaiqian.USER_SUBSCRIBING_PRODCT".equals(getIntent().getAction());

        if (!isSubscribing) {
            // Kept in productInfo so that onTaskSuccess can pair the reply with this request.
            productInfo = RequestFactory.createBalanceRequest(getIntent().getStringExtra("atpProdCode"));
            sendRequestWithLoadingId(productInfo, this, R.string.loading_text);
        } else {
            // The subscribing path renders at once from the serialized extra and sends no request.
            showDetail((ProductDetailResponse) getIntent().getSerializableExtra("M139_RESPONSE"));
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dalvonor.kuaiqian.ui.base.BaseActivity#onTaskSuccess(com.dalvonor.kuaiqian.model.response.BaseResponse)
     */
    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        // Both checks must pass: the reply must match productInfo and be a ProductDetailResponse;
        // any other response stops at the base handling.
        if (matchesRequest(productInfo, response) && response instanceof ProductDetailResponse) {
            showDetail((ProductDetailResponse) response);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Only the detail link is routed here; the back button has its own listener in
        // initListeners.
        case R.id.clickToDetialTv:
            onDetailClick();
            break;

        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_financial_subscribe_detail);
        ((TextView) findViewById(R.id.centerTitleId)).setText("");
        fromSource = getIntent().getStringExtra("from");
        extras = getIntent().getExtras();
        // Views are bound first, because refreshData may call showDetail, which renders into them.
        initViews();
        refreshData();
        initListeners();
    }

    /**
     * Assigned only on the non-subscribing path, so it stays null when the detail comes from the
     * intent.
     */
    private BalanceRequest productInfo;
}

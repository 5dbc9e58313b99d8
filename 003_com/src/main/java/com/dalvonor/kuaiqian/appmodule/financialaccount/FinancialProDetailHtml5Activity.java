/*
 * Product detail screen built around a BridgeWebView. It keeps the requests it sends, the latest
 * ProductDetailResponse and a progress dialog. requestProduct builds a product request from the
 * stored response's product id and sends it with this activity as the callback, so replies come
 * back through onSuccess or onFailure. requestSecurityCard shows a progress dialog and passes a
 * FinancialProDetailHtml5Activity$3 to SecurityCardDialogs, and that callback reports back to this
 * activity when the card request ends.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.securitycard.SecurityCardDialogs;
import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

import java.util.List;

public class FinancialProDetailHtml5Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Bank card data for this screen, held as a BankCardInfo.
     */
    private BankCardInfo detailData;

    private MbpRequest request;

    /**
     * Two CftRequest fields are kept, so more than one request of this kind can be tracked at the
     * same time.
     */
    private CftRequest firstRequest;


    private List items;

    private ProductDetailResponse response;


    /**
     * Starts false and is meant to record whether a load is in progress.
     */
    private boolean loading = false;

    private ProgressDialog progressDialog;


    private BridgeWebView webView;


    private TextView titleView;

    private TextView amountView;

	private CftRequest secondRequest;

    static {
        ELibrary.getLibrary().i1("Njk3");
    }

    private void showDetail(ProductDetailResponse response) {

    }



    private void refreshView() {

    }

    private void refreshCards() {

    }

    // 页面未关闭时显示加载框并发起安全卡请求
    private void requestSecurityCard() {
        if (!isFinishing()) {
            // The dialog is stored in a field so it stays reachable after this method returns.
            progressDialog = SecurityCardDialogs.createProgressDialog(this);
            progressDialog.show();
            // The activity is passed twice: once as the base Activity for SecurityCardCallback and
            // once as the detail screen the callback reports back to.
            SecurityCardDialogs.requestSecurityCard(new FinancialProDetailHtml5Activity$3(this, this));
        }
    }

    private void requestProduct() {
        // Needs response and response.product to be set before the call, or this line throws
        // NullPointerException. The second argument is always the fixed string "2".
        request = RequestFactory.buildProductRequest(response.product.id, "2");
        // Sent through sendRequestSilently with this activity as the callback. The stored request
        // field lets the reply be matched later.
        sendRequestSilently(request, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }


    @Override
    public final void initViews() {
    }

    @Override
    public final void onSuccess(RequestWrapper wrapper) {
    }

    @Override
    public final void onFailure(String errorCode, RequestWrapper wrapper) {
    }

    @Override
    public final void bindEvents() {
    }

    @Override
    public final void onRefresh2() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View v) {

    }

}

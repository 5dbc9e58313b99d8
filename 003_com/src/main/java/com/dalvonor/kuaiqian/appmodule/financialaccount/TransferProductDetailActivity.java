/*
 * Product detail page for buying a transfer. It holds the display and form views, a buy button, a
 * loading dialog and a confirmation dialog, and four requests: a CftRequest for the product and
 * three MbpRequests for detail, extra data and the purchase. It also holds the chosen bank card,
 * the TransferRecord and the parsed ProductDetailResponse. The static helpers let the package's
 * listener classes reach the two dialogs, set the bank card and start the extra-data request.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.data.model.factory.MbpRequestFactory;
import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.edog.ELibrary;

/**
 * 转让购买，产品详情页面
 */
public class TransferProductDetailActivity extends BaseActivity implements
                                                                       View.OnClickListener {

    private TextView titleView;
    private TextView nameView;
    private FormInputView amountInput;
    private FormInputView dateInput;
    private FormInputView rateInput;
    private FormInputView periodInput;
    private FormInputView priceInput;
    private FormInputView remarkInput;
    private Button buyButton;

    private ProgressDialog loadingDialog;
    private CftRequest productRequest;
    private MbpRequest detailRequest;
    private MbpRequest extraRequest;
    private MbpRequest buyRequest;

    /**
     * Bank card for the purchase; it is set through access$3600.
     */
    private BankCardInfo businessModel;

    private TransferRecord transfer;
    /**
     * Parsed product detail; it is kept separate from the TransferRecord passed into the page.
     */
    private ProductDetailResponse productDetail;

    private AlertDialog confirmDialog;

    static {
        ELibrary.getLibrary().i1("NzQz");
    }

    static ProgressDialog access$3400(TransferProductDetailActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Stores the bank card and returns it, so a caller can assign it and use it in one expression.
     */
    static BankCardInfo access$3600(TransferProductDetailActivity activity,
            BankCardInfo bankCardInfo) {
        activity.businessModel = bankCardInfo;
        return bankCardInfo;
    }

    static void access$3700(TransferProductDetailActivity activity) {
        // Replaces any earlier extraRequest with a new factory-built data request. The request is
        // sent with this activity as the handler, and the request_data string is shown while it
        // runs.
        activity.extraRequest = MbpRequestFactory.createDataRequest();
        activity.sendRequest(activity.extraRequest, activity, R.string.request_data);
    }

    /**
     * Exposes the confirmation dialog to the package's listener classes.
     */
    static AlertDialog access$3800(TransferProductDetailActivity activity) {
        return activity.confirmDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupTitleBar() {
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    private void loadProductDetail() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onFailure(String code, RequestWrapper requestWrapper) {
    }

    @Override
    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    @Override
    protected void onDestroy() {
    }
}

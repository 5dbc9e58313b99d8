/*
 * Shows the details of one transfer application and lets the user cancel it. onCreate reads the
 * order id, list position and product name from the extras and sends request M280 with the
 * encrypted id; onTaskSuccess then stores orderInfo and fills the views through refreshData. The
 * cancel button opens a confirmation dialog whose OK sends request M171. On success the dialog
 * closes, a toast shows, a "transfer.apply.change" broadcast carries the list position, and the
 * screen finishes. The record row opens TransferRecordListActivity for the loaded order.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CancelTransferResponse;
import com.dalvonor.kuaiqian.model.response.TransferDetailResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;

/**
 * description : 转让申请详情
 */
public class TransferApplySituationActivity extends BaseActivity implements View.OnClickListener {

    private TextView nameView;
    private TextView moneyView;
    private TextView proportionView;
    private TextView dateView;
    private RelativeLayout recordLayout;
    private TextView cancelAmountView; // 撤销金额
    private TextView feeView; // 手续费
    private TextView amountView;
    private TextView operableAmountView;
    private ImportantButton applyButton;
    /**
     * Taken from the extras and used only to build the detail request; cancelling and the record
     * list use orderInfo.orderId from the response instead.
     */
    private String orderId;
    /**
     * Defaults to -1 when absent; it is sent back in the cancel broadcast so that a receiver can
     * find the affected list row.
     */
    private int transferItemPosition;
    /**
     * Both requests are kept so that onTaskSuccess can tell which response belongs to which call.
     */
    private ApiRequest detailRequest;
    private ApiRequest cancelRequest;
    private Bundle extras;
    /**
     * A new dialog is created on each press of the cancel button; the button listeners read this
     * field, so they act on the latest dialog.
     */
    private AlertDialog cancelDialog;
    /**
     * Null until the detail response arrives; refreshData reads it, which is why refreshData is
     * called only from onTaskSuccess.
     */
    private AtpProduct orderInfo;
    private String productName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_apply_situation);
        extras = getIntent().getExtras();
        // Requires the launching intent to carry extras, since getExtras returns null otherwise.
        orderId = extras.getString("orderId");
        transferItemPosition = extras.getInt("TransferItem", -1);
        productName = extras.getString("atpProdName");
        // Listeners attach to applyButton and recordLayout, so initViews must run first;
        // refreshData is not called here because orderInfo is still null.
        initViews();
        initListeners();
        MbpMessage.MsgContent.Builder detailBuilder = new MbpMessage.MsgContent.Builder();
        // The order id is encrypted before it is placed in the message.
        detailBuilder.id(CryptoUtils.encrypt(orderId));
        detailBuilder.outTradeNo("");
        detailRequest = ApiRequest.create("M280", TransferDetailResponse.class, detailBuilder);
        // This activity is the callback, so the reply is handled in onTaskSuccess.
        sendRequest(detailRequest, this);
    }

    @Override
    public void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.centerTitleId))
                .setText(getResources().getString(R.string.transfer_apply_detail_title));
        nameView = (TextView) findViewById(R.id.tv_transfer_situation_name);
        moneyView = (TextView) findViewById(R.id.tv_transfer_situation_money);
        proportionView = (TextView) findViewById(R.id.tv_transfer_protion);
        dateView = (TextView) findViewById(R.id.tv_transfer_date);
        applyButton = (ImportantButton) findViewById(R.id.btn_transfer_apply_situation);
        recordLayout = (RelativeLayout) findViewById(R.id.rl_transfer_record);
        cancelAmountView = (TextView) findViewById(R.id.tv_cancel_amount);
        feeView = (TextView) findViewById(R.id.tv_fee);
        amountView = (TextView) findViewById(R.id.tv_amount);
        operableAmountView = (TextView) findViewById(R.id.tv_operable_amount);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        applyButton.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        // The name comes from the "atpProdName" extra, not from the response.
        nameView.setText(getString(R.string.transfer_apply_situation_name,
                productName));
        // Each amount is formatted to two decimal places through formatAmount.
        moneyView.setText(LoginUtils.InputValidator.formatAmount(orderInfo.transferAmount, 2));
        proportionView.setText(orderInfo.proportion);
        feeView.setText(LoginUtils.InputValidator.formatAmount(orderInfo.fee, 2));
        amountView.setText(LoginUtils.InputValidator.formatAmount(orderInfo.amount, 2));
        cancelAmountView.setText(LoginUtils.InputValidator.formatAmount(orderInfo.cancelAmount, 2));
        operableAmountView.setText(LoginUtils.InputValidator.formatAmount(orderInfo.operableAmount, 2));
        // The cancel button is shown only while something is left to cancel: an operable amount
        // parsing to 100.5 shows it, and 0 hides it.
        if (LoginUtils.InputValidator.parseAmount(orderInfo.operableAmount) > 0) {
            applyButton.setVisibility(View.VISIBLE);
        } else {
            applyButton.setVisibility(View.GONE);
        }
        String dateText = orderInfo.tradeDate ;
        dateView.setText(dateText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.rl_transfer_record:
                // Skips the tap until the detail response has supplied an order id.
                if (orderInfo != null && orderInfo.orderId != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderInfo.orderId);
                    Intent intent = new Intent(this, TransferRecordListActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.btn_transfer_apply_situation:
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        AlertDialog.THEME_HOLO_LIGHT);
                LayoutInflater factory = LayoutInflater.from(this);
                View view = factory.inflate(R.layout.dialog_base_layout, null);
                // The shared dialog layout is reused with its header hidden, so only the message
                // and the two buttons show.
                view.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
                TextView message = (TextView) view.findViewById(R.id.tv_base_dialog_message);
                message.setText(getResources().getString(R.string.transfer_apply_cancel_dialog_message));
                Button okButton = (Button) view.findViewById(R.id.btn_confirm);
                Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
                okButton.setText(R.string.dlg_ok);
                cancelButton.setText(R.string.dlg_cancel);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog stays open while the cancel request runs; onTaskSuccess
                        // dismisses it on success.
                        if (cancelDialog != null) {
                            // Uses the order id from the detail response, which must already have
                            // arrived for the cancel button to be useful.
                            String cancelOrderId = orderInfo.orderId;
                            MbpMessage.MsgContent.Builder cancelBuilder = new MbpMessage.MsgContent.Builder();
                            cancelBuilder.orderId(CryptoUtils.encrypt(cancelOrderId));
                            cancelRequest = ApiRequest.create("M171", CancelTransferResponse.class, cancelBuilder);
                            // Unlike the detail request, this one shows a loading indicator with
                            // loading_text.
                            sendRequestWithLoadingId(cancelRequest, TransferApplySituationActivity.this,
                                    R.string.loading_text);
                        }
                    }

                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cancelDialog != null) {
                            cancelDialog.dismiss();
                        }
                    }
                });
                // Assigned before show, so both button listeners find a non-null dialog.
                cancelDialog = builder.setView(view).create();
                cancelDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // The base class handles the response first; the branches below only add screen-specific
        // work.
        super.onTaskSuccess(response);
        // The response must match the stored cancel request and be of the expected type before it
        // is cast.
        if (matchesRequest(cancelRequest, response) && response instanceof CancelTransferResponse) {
            if (cancelDialog != null) {
                cancelDialog.dismiss();
            }
            ToastUtils.showRes(R.string.transfer_apply_cancel_dialog_tip);
            Intent intent = new Intent();
            intent.putExtra("TransferItem", transferItemPosition);
            // The broadcast action and TransferItem position let a listening list screen update
            // that one entry.
            intent.setAction("transfer.apply.change");
            sendBroadcast(intent);
            finish();
        } else if (matchesRequest(detailRequest, response) && response instanceof TransferDetailResponse) {
            orderInfo = ((TransferDetailResponse) response).orderInfo;
            refreshData();
        }

    }
}

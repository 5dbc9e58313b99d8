/*
 * Screen that shows the state of one transfer application. It holds the record being viewed, its
 * order and transfer numbers, a status code, two network requests and a confirmation dialog.
 * access$3600 builds and sends the situation query: it encrypts the record's order id, builds an
 * M171 request that expects a TradeIdResponse, and sends it with this activity as the handler.
 * access$3400 exposes the confirmation dialog to the package's listener classes.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.data.model.response.TradeIdResponse;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

/**
 * 转让申请情况
 */
public class TransferApplySituationActivity extends BaseActivity implements
                                                                      View.OnClickListener {

    private TextView titleView;
    private TextView nameView;
    private TextView amountView;
    private TextView dateView;

    private ImportantButton cancelButton;
    private RelativeLayout statusLayout;
    private TextView statusView;
    private TextView priceView;
    private TextView countView;
    private TextView remarkView;

    private Bundle extras;
    private TransferRecord transfer;
    private String orderId;
    private String transferNo;
    /**
     * Numeric status code of the application.
     */
    private int status;

    /**
     * Each request is kept in its own field, so the query and the cancel request stay separate
     * objects.
     */
    private MbpRequest situationRequest;
    private MbpRequest cancelRequest;

    private AlertDialog confirmDialog;

    static {
        ELibrary.getLibrary().i1("NzM4");
    }

    static AlertDialog access$3400(TransferApplySituationActivity activity) {
        return activity.confirmDialog;
    }

    static void access$3600(TransferApplySituationActivity activity) {
        // transfer must already be set; if it is null, this line throws NullPointerException.
        String recordOrderId = activity.transfer.orderId;
        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        // Only the encrypted form of the order id is put into the message.
        builder.orderId(RsaCrypto.encrypt(recordOrderId));
        // Replaces any earlier situationRequest; the response is mapped to TradeIdResponse.
        activity.situationRequest = MbpRequest.create("M171", 2, TradeIdResponse.class, builder);
        // The activity is passed as the request's handler, and the loading_text string is the
        // message shown while the request runs.
        activity.sendRequest(activity.situationRequest, activity, R.string.loading_text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupTitleBar() {
    }

    @Override
    public void onClick(View v) {
    }

}

/*
 * Screen shown after a transfer purchase, built on BaseToolBarActivity. It handles view clicks and
 * link clicks from TextLinkSpan. It holds detail views, four form inputs for payer, payee, amount
 * and remark, a cancel and a confirm button, and the transfer's number, order id, bank card, name,
 * time and key. request holds the MbpRequest the screen issues, and showResult takes a title and a
 * message.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.edog.ELibrary;

/**
 * 转让购买成功
 */
public class TransferInSuccessActivity extends BaseToolBarActivity implements
                                                                   View.OnClickListener,
                                                                   TextLinkSpan.SpanClickListener {

    private TextView titleView;
    private TextView nameView;
    private TextView amountView;
    private TextView dateView;
    /**
     * Image view that loads its picture over the network.
     */
    private NetworkImageView imageView;
    private TextView priceView;
    private TextView statusView;

    /**
     * Form fields for payer, payee, amount and remark.
     */
    private FormInputView payerInput;
    private FormInputView payeeInput;
    private FormInputView amountInput;
    private FormInputView remarkInput;

    /**
     * The cancel and confirm actions use different button classes, SecondaryButton and
     * ImportantButton.
     */
    private SecondaryButton cancelButton;
    private ImportantButton confirmButton;

    private Bundle extras;
    /**
     * transferNo and bankCard start as null, so code that reads them before they are set must
     * handle null.
     */
    private String transferNo = null;
    private String orderId;
    private BankCardInfo bankCard = null;
    private String transferName;
    private String transferTime;

    /**
     * transferKey is kept alongside the transfer name and time.
     */
    private String transferKey;

    /**
     * Package-private, so other classes in the package can reach the current request.
     */
    MbpRequest request;

    static {
        // Runs once, when the class is first initialised.
        ELibrary.getLibrary().i1("NzQw");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initViews() {
    }

    public final void setupTitleBar() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onLinkClicked(String tag) {
    }

    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    private void showResult(String title, String message) {
    }
}

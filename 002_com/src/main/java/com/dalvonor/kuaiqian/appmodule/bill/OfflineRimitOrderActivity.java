/*
 * Order screen on the toolbar activity base that acts as click and link listener. Its state is a
 * TransactionRecord, form inputs for card number, amount, phone, code and remark, and text views
 * for tips, balance, limit, name and card details. It also holds a bank card, order number, id,
 * amount and bank code, and two SignedRequest fields. Network results come back through onResponse
 * and onError, and submission goes through onSubmitClick and the private submitOrder.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.TransactionRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.edog.ELibrary;

public class OfflineRimitOrderActivity extends BaseToolBarActivity implements
        View.OnClickListener, LinkSpan.OnLinkClickListener {

    private TransactionRecord record;
    private ImportantButton submitButton;
    private TextView tipView, balanceView, limitView, nameView, cardHolderView, cardTypeView, bankNameView, hintView;
    private ImageView bankIconView;
    private FormInputView cardNumberInput, amountInput, phoneInput, codeInput, remarkInput;

    private SignedRequest signedRequest;
    private Bundle extras;

    private String orderNumber;

    /**
     * Starts as null until a card is assigned; code reading it must allow for that.
     */
    private BankCard bankCard = null;
    private String orderId, orderAmount, bankCode;
    /**
     * Kept apart from signedRequest so two requests can be held at once.
     */
    private SignedRequest secondSignedRequest;

    static {
        ELibrary.getLibrary().i1("ODQx");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void onLinkClick(String flag) {
    }

    private void submitOrder(String amount, String remark){

    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onResponse(BaseResponse response) {
    }

    @Override
    public final void onError(String errorMsg, BaseResponse response) {
    }

    @Override
    public final void onSubmitClick() {

    }
}

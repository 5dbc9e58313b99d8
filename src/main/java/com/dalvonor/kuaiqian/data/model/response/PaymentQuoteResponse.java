/*
 * Builds a repayment quote from a CcpMessage reply. Five amount fields are decrypted with
 * CryptoUtil and then passed to AmountUtil.format with the arguments 2 and 100. Two text fields
 * are copied as received, and the pay types become BankInfo entries. deliverResponse replaces
 * payTypes with a new list on each call.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.BankInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.util.AmountUtil;
import com.dalvonor.kuaiqian.framework.util.crypto.CryptoUtil;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentQuoteResponse extends ResponseWrapper implements Serializable {
    public String accountAmount;
    public String amount;
    public String fee;
    public String interest;
    public String totalAmount;
    public String allowRepay;
    public String msg;
    public ArrayList<BankInfo> payTypes;

    static {
        ELibrary.getLibrary().i1("MTU4Mg==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage res = (CcpMessage) result;
        super.deliverResponse(res, request);
        url = res.header.requestId;
        CcpMessage.MsgContent msgContent = res.msgContent;
        // Each amount is decrypted before it is formatted, so format receives plaintext; swapping
        // the order would hand it the encrypted text.
        accountAmount = AmountUtil.format(CryptoUtil.decrypt(msgContent.accountAmt), 2, 100);
        amount = AmountUtil.format(CryptoUtil.decrypt(msgContent.amt), 2, 100);
        fee = AmountUtil.format(CryptoUtil.decrypt(msgContent.fee), 2, 100);
        interest = AmountUtil.format(CryptoUtil.decrypt(msgContent.interest), 2, 100);
        totalAmount = AmountUtil.format(CryptoUtil.decrypt(msgContent.totalAmt), 2, 100);
        allowRepay = msgContent.allowRepay;
        msg = msgContent.msg;
        ArrayList<BankInfo> list = new ArrayList<>();
        // Requires msgContent.payTypes to be non-null. Each entry's decrypted payType goes into
        // bankName and its payTypeName into bankCode, so readers of these BankInfo objects must
        // take the fields in that sense.
        for (CcpMessage.PayType pt : msgContent.payTypes) {
            BankInfo payType = new BankInfo();
            payType.bankName = CryptoUtil.decrypt(pt.payType);
            payType.bankCode = pt.payTypeName;
            list.add(payType);
        }
        payTypes = list;
    }
}

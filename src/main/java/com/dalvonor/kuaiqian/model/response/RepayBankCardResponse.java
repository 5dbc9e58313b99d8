package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.model.PayType;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the picked instalments come to (M193), in yuan: principal, interest, fee and total, the
 * account's balance, whether they may be repaid now (canRepay, else message tells why), and the
 * pay types to repay from.
 */
public class RepayBankCardResponse extends BaseResponse implements Serializable {
    public String principal;
    public String interest;
    public String fee;
    public String totalAmount;
    public String balance;
    public String canRepay;
    public String message;
    public ArrayList<PayType> payTypes = new ArrayList<PayType>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        Content content = (Content) message;
        principal = yuan(content.amt);
        interest = yuan(content.interest);
        fee = yuan(content.fee);
        totalAmount = yuan(content.totalAmt);
        balance = yuan(content.accountAmt);
        canRepay = content.allowRepay;
        this.message = content.msg;
        payTypes = BankCardSettingResponse.readPayTypes(content);
    }

    private static String yuan(String fen) {
        return fen == null ? null : AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(fen), 2, 100);
    }
}

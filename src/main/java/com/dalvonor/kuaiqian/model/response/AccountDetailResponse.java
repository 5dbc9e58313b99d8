package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.io.Serializable;

/**
 * The investment account's detail (M225): what may be transferred out, the rate, the incomes, the
 * shares held and the amounts awaiting confirmation (amounts in yuan; the server sends them encrypted).
 */
public class AccountDetailResponse extends BaseResponse {

    public static class Data implements Serializable {
        public String operableBalance;
        public String rate;
        public String totalIncome;
        public String yesterdayIncome;
        public String dayIncome;
        public String holdQuotient;
        public String toBeConfirmedBalance;
        public String redeemToBeConfirmed;
    }

    /** The account's summary: its total income. */
    public static class Summary implements Serializable {
        public String totalAmount;
    }

    public Data data;
    public Summary summary;
    /** The same account detail as the purchase page reads it. */
    public Data accountInfo;
    /** The fixed-term amounts (cents) that head the holdings page. */
    public com.dalvonor.kuaiqian.data.model.FinancialSummary accountDetail;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content.FinancialInfo info = Contents.of(message).financialInfo;
        if (info == null) {
            return;
        }
        data = new Data();
        data.operableBalance = RsaCipher.decryptWithAesKey(info.operableBalance);
        data.rate = info.rate;
        data.totalIncome = RsaCipher.decryptWithAesKey(info.cumulativeFpdProfit);
        data.yesterdayIncome = RsaCipher.decryptWithAesKey(info.lastFpdProfit);
        data.holdQuotient = RsaCipher.decryptWithAesKey(info.kqbRealShare);
        data.toBeConfirmedBalance = RsaCipher.decryptWithAesKey(info.toBeConfirmedBalance);
        data.redeemToBeConfirmed = RsaCipher.decryptWithAesKey(info.redeemToBeConfirmedBalance);
        summary = new Summary();
        summary.totalAmount = data.totalIncome;
        accountInfo = data;
        accountDetail = new com.dalvonor.kuaiqian.data.model.FinancialSummary();
        accountDetail.holdAmount = com.dalvonor.kuaiqian.framework.a.AmountFormatter.toCents(RsaCipher.decryptWithAesKey(info.atpHoldAmt));
        accountDetail.subscribeAmount = com.dalvonor.kuaiqian.framework.a.AmountFormatter.toCents(RsaCipher.decryptWithAesKey(info.atpSubscribeAmt));
        accountDetail.profitAmount = com.dalvonor.kuaiqian.framework.a.AmountFormatter.toCents(RsaCipher.decryptWithAesKey(info.atpHoldProfit));
    }
}

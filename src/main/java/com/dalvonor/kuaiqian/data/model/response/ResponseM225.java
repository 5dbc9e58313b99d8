/*
 * Turns the reply's financial-account section into a FinancialInfo snapshot held by this response.
 * fromMessage runs the BaseResponse parse first, then builds a fresh FinancialInfo in which
 * eighteen amount and profit fields pass through RsaCipher.decryptWithAesKey while rate, profit,
 * profitRateSeven and peAppointNum are copied unchanged. There is no mock override, so a mocked
 * response leaves financialInfo null.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.FinancialInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.io.Serializable;

/**
 * 个人金融账户信息查询（支持快钱宝、快钱吧、快钱）
 */
public class ResponseM225 extends BaseResponse<Content> implements Serializable {
    /**
     * Null until fromMessage or setFinancialInfo runs; each fromMessage call replaces it with a
     * new object rather than updating the old one.
     */
    private FinancialInfo financialInfo;

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        // response.financialInfo must be present, since every line below reads its fields directly
        // and a null section throws NullPointerException.
        Content.FinancialInfo classObject = response.financialInfo;
        FinancialInfo financialInfo = new FinancialInfo();

        financialInfo.totalAmount = RsaCipher.decryptWithAesKey(classObject.totalAmt);
        financialInfo.atpHoldAmount = RsaCipher.decryptWithAesKey(classObject.atpHoldAmt);
        financialInfo.atpHoldProfit = RsaCipher.decryptWithAesKey(classObject.atpHoldProfit);
        financialInfo.atpSubscribeAmount = RsaCipher.decryptWithAesKey(classObject.atpSubscribeAmt);
        financialInfo.cumulativeFpdProfit = RsaCipher.decryptWithAesKey(classObject.cumulativeFpdProfit);
        financialInfo.fpdBalance = RsaCipher.decryptWithAesKey(classObject.fpdBalance);
        financialInfo.lastFpdProfit = RsaCipher.decryptWithAesKey(classObject.lastFpdProfit);
        // rate is taken as sent, without decryption, unlike the amounts around it.
        financialInfo.rate = classObject.rate;
        financialInfo.operableBalance = RsaCipher.decryptWithAesKey(classObject.operableBalance);
        financialInfo.transferableBalance = RsaCipher.decryptWithAesKey(classObject.transferableBalance);
        financialInfo.redeemToBeConfirmedBalance = RsaCipher.decryptWithAesKey(classObject.redeemToBeConfirmedBalance);
        financialInfo.toBeConfirmedBalance = RsaCipher.decryptWithAesKey(classObject.toBeConfirmedBalance);
        // profit and profitRateSeven are likewise copied unencrypted, so a new field added here
        // must follow whichever form the server sends it in.
        financialInfo.profit = classObject.profit;
        financialInfo.profitRateSeven = classObject.profitRateSeven;
        financialInfo.insureAmount = RsaCipher.decryptWithAesKey(classObject.insureAmt);
        financialInfo.fundsAsset = RsaCipher.decryptWithAesKey(classObject.fundsAsset);
        financialInfo.kqbProfit = RsaCipher.decryptWithAesKey(classObject.kqbProfit);
        financialInfo.kqbRealShare = RsaCipher.decryptWithAesKey(classObject.kqbRealShare);
        financialInfo.kqbTotalProfit = RsaCipher.decryptWithAesKey(classObject.kqbTotalProfit);
        financialInfo.peAmount = RsaCipher.decryptWithAesKey(classObject.peAmount);
        financialInfo.peIncome = RsaCipher.decryptWithAesKey(classObject.peIncome);
        financialInfo.peAppointNum = classObject.peAppointNum;
        // The object is stored only after all fields are filled, so an exception partway through
        // leaves the previous value in place.
        setFinancialInfo(financialInfo);
    }

    public FinancialInfo getFinancialInfo() {
        return financialInfo;
    }

    public void setFinancialInfo(FinancialInfo financialInfo) {
        this.financialInfo = financialInfo;
    }
}

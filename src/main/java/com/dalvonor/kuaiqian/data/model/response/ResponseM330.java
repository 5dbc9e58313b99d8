/*
 * Turns the summary block of a Content reply into a SummarizeInfo model for callers of
 * getSummarizeInfo. fromMessage runs the base parsing, then copies the fields of
 * message.summarizeInfo, passing amount fields through RsaCipher.decryptWithAesKey while status,
 * URL, name and count fields go across unchanged. buildMock instead fills a SummarizeInfo with
 * preformatted display strings and a success code.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.SummarizeInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

public class ResponseM330 extends BaseResponse<Content> {

    /**
     * 汇总信息
     */
    private SummarizeInfo summarizeInfo;

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        setRequestId(getRequestId());
        setResponseCode("00");

        // Mock amounts are already formatted with thousands separators, so they skip the decrypt
        // step that real replies take; the ticket count is left null.
        summarizeInfo = new SummarizeInfo();
        //账户可用余额
        summarizeInfo.setMemAcctcodeBalance("10,000.00");
        //FPD余额
        summarizeInfo.setFpdBalance("909,090.00");
        //总投入
        summarizeInfo.setTotalAmt("8,000,000.99");
        //总资产
        summarizeInfo.setTotalAssets("100,000,000.99");
        summarizeInfo.setKyhStatus("2");
        summarizeInfo.setAmt("45,000.00");
        summarizeInfo.setFee("5000.00");
        //现金分期可用额度
        summarizeInfo.setLeftCashCreditAmtInfo("4,5000.00");
        //凭证数量
        summarizeInfo.setVoucherCount("8");
        //卡券数量
        summarizeInfo.setTicketCount(null);
        //卡数量
        summarizeInfo.setCardCount("1");
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
        // Created before the null check, so when the reply has no summary block the getter returns
        // an empty SummarizeInfo rather than null.
        summarizeInfo = new SummarizeInfo();

        Content.SummarizeInfo summarizeInf = message.summarizeInfo;
        if (summarizeInf != null) {
            summarizeInfo.setAccStatus(summarizeInf.accStatus);
            // Amounts arrive encrypted and are decrypted one field at a time, while plain fields
            // such as accStatus and kyhStatus are copied as they are.
            summarizeInfo.setMemAcctcodeBalance(RsaCipher.decryptWithAesKey(summarizeInf.memAcctcodeBalance));

            summarizeInfo.setFpdBalance(RsaCipher.decryptWithAesKey(summarizeInf.fpdBalance));

            summarizeInfo.setTotalAmt(RsaCipher.decryptWithAesKey(summarizeInf.totalAmt));
            summarizeInfo.setTotalAssets(RsaCipher.decryptWithAesKey(summarizeInf.totalAssets));
            summarizeInfo.setKyhStatus(summarizeInf.kyhStatus);
            summarizeInfo.setAmt(RsaCipher.decryptWithAesKey(summarizeInf.amt));
            summarizeInfo.setFee(RsaCipher.decryptWithAesKey(summarizeInf.fee));
            summarizeInfo.setTotalFee(RsaCipher.decryptWithAesKey(summarizeInf.totalFee));
            summarizeInfo.setLeftCashCreditAmtInfo(RsaCipher.decryptWithAesKey(summarizeInf.leftCashCreditAmt));
            summarizeInfo.setCashCreditUrl(summarizeInf.cashCreditUrl);
            summarizeInfo.setKyhFrozenStatus(summarizeInf.kyhFrozenStatus);
            summarizeInfo.setKyhFrozenUrl(summarizeInf.kyhFrozenUrl);
            summarizeInfo.setVoucherCount(summarizeInf.voucherCount);
            summarizeInfo.setTicketCount(summarizeInf.ticketCount);
            summarizeInfo.setCardCount(summarizeInf.cardCount);
            summarizeInfo.setIsShowPreQuotaAmt(summarizeInf.isShowPreQuotaAmt);
            summarizeInfo.setPreFcsAmt(RsaCipher.decryptWithAesKey(summarizeInf.preFcsAmt));
            summarizeInfo.setPreFcsUrl(summarizeInf.preFcsUrl);
            // Unlike the other amounts, which are stored exactly as decrypted, this value also
            // goes through AmountFormatter.formatScaled with the arguments 2 and 100 before being
            // stored.
            summarizeInfo.setInterestsBackBalance(
                    AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(summarizeInf.interestsBackBalance), 2, 100));
            summarizeInfo.setLeftFcsCreditName(summarizeInf.leftFcsCreditName);
            summarizeInfo.setLeftFcsCreditAmt(RsaCipher.decryptWithAesKey(summarizeInf.leftFcsCreditAmt));
            summarizeInfo.setIsShowCashInstallment(summarizeInf.isShowCashInstallment);
            summarizeInfo.setQuotaShowType(summarizeInf.quotaShowType);
            summarizeInfo.setCashCreditAmtStatus(summarizeInf.cashCreditAmtStatus);
            summarizeInfo.setLeftCashCreditAmtName(summarizeInf.leftCashCreditAmtName);
            summarizeInfo.setLeftCreditAmtName(summarizeInf.leftCreditAmtName);
            summarizeInfo.setBankCardCount(summarizeInf.bankCardCount);
        }
    }

    /**
     * Null only while neither fromMessage nor buildMock has run on this object.
     */
    public SummarizeInfo getSummarizeInfo() {
        return summarizeInfo;
    }

    public void setSummarizeInfo(SummarizeInfo summarizeInfo) {
        this.summarizeInfo = summarizeInfo;
    }
}

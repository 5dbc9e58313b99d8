/*
 * Builds a repayment-order detail from one protocol Content message. fromMessage first runs the
 * BaseResponse parsing of the same message, then copies the body fields through the public
 * setters, and finally adds one RepayDivide per entry of content.divide. Identifiers and money
 * fields pass through RsaCipher.decryptWithAesKey, and the money fields also pass through
 * AmountFormatter.formatScaled(..., 2, 100). Every field except fcsCreditAmtType is written during
 * parsing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.RepayDivide;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

public class ResponseM189 extends BaseResponse<Content> {

    private String tradeId;
    private String billOrderId;
    private String totalAmt;
    private String amt;
    private String stages;
    /**
     * Starts as an empty list, so addDivide can append without a null check. setDivideList
     * replaces it, and a null passed there makes the next addDivide throw NullPointerException.
     */
    private List<RepayDivide> divideList = new ArrayList<RepayDivide>();
    private String status;
    private String repayStatus;
    private String statusName;
    /**
     * fromMessage never sets this, so it stays null after parsing unless a caller sets it.
     */
    private String fcsCreditAmtType;
    private String interest;
    private String fee;
    private String returnAmt;
    private String expireDate;
    private String repayAmt;
    private String txnTime;
    private String txnAcctNo;
    private String merchantName;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getBillOrderId() {
        return billOrderId;
    }

    public void setBillOrderId(String billOrderId) {
        this.billOrderId = billOrderId;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getStages() {
        return stages;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    public List<RepayDivide> getDivideList() {
        return divideList;
    }

    public void setDivideList(List<RepayDivide> divideList) {
        this.divideList = divideList;
    }

    /**
     * Appends to whatever list divideList holds at that moment. fromMessage calls this once per
     * divide entry and never clears the list, so parsing twice into the same instance keeps both
     * sets of stages.
     */
    public void addDivide(RepayDivide devide) {
        this.divideList.add(devide);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRepayStatus() {
        return repayStatus;
    }

    public void setRepayStatus(String repayStatus) {
        this.repayStatus = repayStatus;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getFcsCreditAmtType() {
        return fcsCreditAmtType;
    }

    public void setFcsCreditAmtType(String fcsCreditAmtType) {
        this.fcsCreditAmtType = fcsCreditAmtType;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getReturnAmt() {
        return returnAmt;
    }

    public void setReturnAmt(String returnAmt) {
        this.returnAmt = returnAmt;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getRepayAmt() {
        return repayAmt;
    }

    public void setRepayAmt(String repayAmt) {
        this.repayAmt = repayAmt;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    public String getTxnAcctNo() {
        return txnAcctNo;
    }

    public void setTxnAcctNo(String txnAcctNo) {
        this.txnAcctNo = txnAcctNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }


    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        // Runs the BaseResponse handling of the same message before any body field below is
        // copied.
        super.fromMessage(content, spec);
        setBillOrderId(content.billOrderId);
        // tradeId and txnAcctNo are decrypted but not formatted. billOrderId, the status fields,
        // txnTime, merchantName, expireDate, stages and statusName are stored exactly as received.
        setTradeId(RsaCipher.decryptWithAesKey(content.tradeId));
        setTxnAcctNo(RsaCipher.decryptWithAesKey(content.txnAcctNo));
        setStatus(content.status);
        setRepayStatus(content.repayStatus);
        // The money fields amt, fee, interest, returnAmt and repayAmt all use the
        // decrypt-then-formatScaled(…, 2, 100) chain, so their getters return the formatted string
        // rather than the wire value.
        setAmt(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.amt), 2, 100));
        setTxnTime(content.txnTime);
        setMerchantName(content.merchantName);
        setFee(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.fee), 2, 100));
        setInterest(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.interest), 2, 100));
        setReturnAmt(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.returnAmt), 2, 100));
        setExpireDate(content.expireDate);
        setRepayAmt(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.repayAmt), 2, 100));
        setStages(content.stages);
        setStatusName(content.statusName);
        // This top-level totalAmt is copied with neither decryption nor formatting, so it keeps
        // whatever form the message carries, while each stage's totalAmt below goes through the
        // full chain.
        setTotalAmt(content.totalAmt);

        RepayDivide role;
        // content.divide must be non-null, because the enhanced for throws NullPointerException on
        // null. An empty array leaves divideList unchanged. Each entry becomes one RepayDivide in
        // message order: stage number, transaction number, status, dates, status text and leftDays
        // are copied as-is, and the five money fields plus totalAmt use the decrypt-and-format
        // chain.
        for (Content.Divide divide : content.divide) {
            role = new RepayDivide();
            role.currentStage = divide.currentStage;
            role.divideTxnNo = divide.divideTxnNo;
            role.divideTxnStatus = divide.divideTxnStatus;
            role.divideRepayAmt = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(divide.divideRepayAmt), 2, 100);
            role.divideTxnAmt = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(divide.divideTxnAmt), 2, 100);
            role.divideFee = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(divide.divideFee), 2, 100);
            role.divideInterest = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(divide.divideInterest), 2, 100);
            role.divideReturnAmt = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(divide.divideReturnAmt), 2, 100);
            role.divideRepayDate = divide.divideRepayDate;
            role.statusShow = divide.statusShow;
            role.divideTxnStatusName = divide.divideTxnStatusName;
            role.leftDays = divide.leftDays;
            role.totalAmt = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(divide.totalAmt), 2, 100);
            this.addDivide(role);
        }
    }


}

/*
 * Holds one voucher as server fields, with a second set of names read by the cashier screens. Each
 * named setter writes its field and its twin: voucherInfo with checkCode, voucherName with title,
 * voucherStatus with status, voucherExpDate with validDate, voucherNo with voucherId, and
 * voucherAmount with amount. The alias setters at the end delegate to these, so they mirror too.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

import java.io.Serializable;

/**
 * 代金券信息
 */
public class VoucherInfo implements Serializable {

    /** 代金券说明 */
    public String voucherInfo;
    public String voucherName;
    /** 状态, 数值越大越靠前 */
    public String voucherStatus;
    public String voucherExpDate;
    /** 已支付代金券额度 */
    public String payAmount;
    public String voucherNo;
    /** 可用代金券额度 */
    public String voucherAmount;
    /** The names the cashier screens read; the setters keep them equal to the fields above. */
    public String voucherId;
    public String checkCode;
    public String title;
    public String status;
    public String validDate;
    public String amount;
    /** "1" when the server marks this voucher as the default one. */
    public String defaultFlag;
    /** "1" when the voucher can be used on this order. */
    public String usableFlag = "1";

    public String getVoucherInfo() { return voucherInfo; }
    /**
     * Only these setters keep a pair equal. Assigning voucherInfo or checkCode directly changes
     * one side only.
     */
    public void setVoucherInfo(String voucherInfo) { this.voucherInfo = voucherInfo; this.checkCode = voucherInfo; }
    public String getVoucherName() { return voucherName; }
    public void setVoucherName(String voucherName) { this.voucherName = voucherName; this.title = voucherName; }
    public String getVoucherStatus() { return voucherStatus; }
    public void setVoucherStatus(String voucherStatus) { this.voucherStatus = voucherStatus; this.status = voucherStatus; }
    public String getVoucherExpDate() { return voucherExpDate; }
    public void setVoucherExpDate(String voucherExpDate) { this.voucherExpDate = voucherExpDate; this.validDate = voucherExpDate; }
    /**
     * payAmount has no twin. This pair and setPayAmount all touch that single field.
     */
    public String getPayVaoucherAmount() { return payAmount; }
    public void setPayVaoucherAmount(String payAmount) { this.payAmount = payAmount; }
    public String getVoucherNo() { return voucherNo; }
    public void setVoucherNo(String voucherNo) { this.voucherNo = voucherNo; this.voucherId = voucherNo; }
    public String getVoucherAmount() { return voucherAmount; }
    public void setVoucherAmount(String voucherAmount) { this.voucherAmount = voucherAmount; this.amount = voucherAmount; }

    /**
     * For example, setVoucherDenomination("5.00") goes through setVoucherAmount and leaves both
     * voucherAmount and amount at "5.00".
     */
    public void setVoucherCode(String voucherInfo) { setVoucherInfo(voucherInfo); }
    public void setVoucherValidateTime(String expDate) { setVoucherExpDate(expDate); }
    public void setPayAmount(String payAmount) { this.payAmount = payAmount; }
    public String getVoucherDenomination() { return voucherAmount; }
    public void setVoucherDenomination(String voucherAmount) { setVoucherAmount(voucherAmount); }
}

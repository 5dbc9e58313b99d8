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

    public String getVoucherInfo() { return voucherInfo; }
    public void setVoucherInfo(String voucherInfo) { this.voucherInfo = voucherInfo; }
    public String getVoucherName() { return voucherName; }
    public void setVoucherName(String voucherName) { this.voucherName = voucherName; }
    public String getVoucherStatus() { return voucherStatus; }
    public void setVoucherStatus(String voucherStatus) { this.voucherStatus = voucherStatus; }
    public String getVoucherExpDate() { return voucherExpDate; }
    public void setVoucherExpDate(String voucherExpDate) { this.voucherExpDate = voucherExpDate; }
    public String getPayVaoucherAmount() { return payAmount; }
    public void setPayVaoucherAmount(String payAmount) { this.payAmount = payAmount; }
    public String getVoucherNo() { return voucherNo; }
    public void setVoucherNo(String voucherNo) { this.voucherNo = voucherNo; }
    public String getVoucherAmount() { return voucherAmount; }
    public void setVoucherAmount(String voucherAmount) { this.voucherAmount = voucherAmount; }

    public void setVoucherCode(String voucherInfo) { this.voucherInfo = voucherInfo; }
    public void setVoucherValidateTime(String expDate) { this.voucherExpDate = expDate; }
    public void setPayAmount(String payAmount) { this.payAmount = payAmount; }
    public String getVoucherDenomination() { return voucherAmount; }
    public void setVoucherDenomination(String voucherAmount) { this.voucherAmount = voucherAmount; }
}

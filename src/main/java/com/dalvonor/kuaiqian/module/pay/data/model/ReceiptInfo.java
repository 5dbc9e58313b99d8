/*
 * Holds a voucher's number, name and expiry date as strings.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

/**
 * 小票信息实体类
 *
 */
public final class ReceiptInfo {

    public String voucherNo;

    public String voucherName;

    public String expireDate;

}

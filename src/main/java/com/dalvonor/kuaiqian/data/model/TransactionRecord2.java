/*
 * Serializable account transaction record, filled through public String fields, with a toString
 * that shows all of them at once.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * 账户交易记录信息
 *
 */
public final class TransactionRecord2 implements Serializable {
    // 付款方
    public String payerAcctCode;
    // 备注
    public String memo;
    // 订单号
    public String orderCode;
    // 状态
    public String statusName;
    // 更新时间
    public String lastUpdateTime;
    // 收款方
    public String payeeAcctCode;
    // 订单时间
    public String orderTime;
    // 交易状态
    public String orderStatus;
    // 金额
    public String orderAmount;
    // 交易流水号
    public String sequenceId;
    // 借贷方向
    public String crDrName;
    // 支付方式
    public String payTypeName;

    @Override
    public final String toString() {
        // Writes each field as "name: value" followed by four spaces, in declaration order from
        // payerAcctCode to payTypeName, so the text also ends in four spaces. A null field prints
        // as null. With only memo set to "rent", the text starts "payerAcctCode: null    memo:
        // rent    ".
        StringBuilder buffer = new StringBuilder();
        buffer.append("payerAcctCode: ").append(payerAcctCode).append("    ");
        buffer.append("memo: ").append(memo).append("    ");
        buffer.append("orderCode: ").append(orderCode).append("    ");
        buffer.append("statusName: ").append(statusName).append("    ");
        buffer.append("lastUpdateTime: ").append(lastUpdateTime).append("    ");
        buffer.append("payeeAcctCode: ").append(payeeAcctCode).append("    ");
        buffer.append("orderTime: ").append(orderTime).append("    ");
        buffer.append("orderStatus: ").append(orderStatus).append("    ");
        buffer.append("orderAmount: ").append(orderAmount).append("    ");
        buffer.append("sequenceId: ").append(sequenceId).append("    ");
        buffer.append("crDrName: ").append(crDrName).append("    ");
        buffer.append("payTypeName: ").append(payTypeName).append("    ");
        return buffer.toString();
    }
}

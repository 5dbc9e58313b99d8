package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One wallet order record (order code, amounts, parties, status) as the order list shows it.
 */
public final class OrderRecord implements Serializable {
    public String crDrName;
    public String lastUpdateTime;
    public String memo;
    public String orderAmount;
    public String orderCode;
    public String orderStatus;
    public String orderTime;
    public String payTypeName;
    public String payeeAcctCode;
    public String payerAcctCode;
    public String sequenceId;
    public String statusName;
}

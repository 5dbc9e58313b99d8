/*
 * Serializable order record whose id, name, payer, amount, status and creation time are all
 * strings.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

public final class OrderInfo implements Serializable
{
    public String amount;
    public String createTime;
    public String orderId;
    public String orderName;
    public String payer;
    public String status;
}

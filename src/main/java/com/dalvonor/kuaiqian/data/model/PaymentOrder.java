/*
 * Payment order record with an integer amount and status, an order number, a title and a private
 * remark; loading the class passes a fixed string to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.data.model;

import com.edog.ELibrary;

public final class PaymentOrder
{
    public int amount;
    public String orderNo;
    private String remark;
    public int status;
    public String title;
    
    static {
        ELibrary.getLibrary().i1("MTU1Mg==");
    }
    
    public static PaymentOrder create(final String title, final String orderNo, final int amount, final int status, final String remark) {
        return null;
    }
}

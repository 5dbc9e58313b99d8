/*
 * Serializable transfer record with a number, payer, payee, amount and remark; loading the class
 * passes a fixed string to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.data.model;

import com.edog.ELibrary;

import java.io.Serializable;

public final class TransferInfo implements Serializable
{
    public String amount;
    public String payee;
    public String payer;
    public String remark;
    public String transferNo;
    
    static {
        ELibrary.getLibrary().i1("MTU3Mw==");
    }
    
    public static TransferInfo parse(final String text) {
        return null;
    }
}

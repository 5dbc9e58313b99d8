/*
 * Serializable holder of a bank code and a bank name; loading the class passes a fixed string to
 * ELibrary's i1.
 */
package com.dalvonor.kuaiqian.data.model;

import com.edog.ELibrary;

import java.io.Serializable;

public final class BankInfo implements Serializable
{
    public String bankCode;
    public String bankName;
    
    static {
        ELibrary.getLibrary().i1("MTU1MA==");
    }
    
    private String[] getCodes() {
        return null;
    }
    
    public final String getBankCode() {
        return null;
    }
    
    public final String getBankName() {
        return null;
    }
}

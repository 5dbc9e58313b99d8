package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Bill implements Serializable
{
    public String amount;
    public String billId;
    public String billName;
    public List<ContactInfo> items;
    
    /**
     * items starts as an empty list rather than null.
     */
    public Bill() {
        this.items = new ArrayList<ContactInfo>();
    }
}

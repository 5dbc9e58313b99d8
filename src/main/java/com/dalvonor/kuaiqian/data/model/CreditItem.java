/*
 * Holds one credit item as public String fields, so price, sort and the IDs are text and unset
 * fields stay null.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One product of the credit item list.
 */
public final class CreditItem implements Serializable {
    public String creditSort;
    public String imageDefaultID;
    public String isStages;
    public String itemID;
    public String name;
    public String price;
    public String sort;
    public String stagesApp;
    public String tag;
}

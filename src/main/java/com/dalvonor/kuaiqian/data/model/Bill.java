/*
 * Serializable bill with an id, name and amount, a product code, description and detail link, and
 * two lists of ContactInfo.
 */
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
    // a product's description (ProductDetailResponse)
    public String atpProdCode;
    public String prodDesc;
    public String productDetailLinkUrl;
    public List<ContactInfo> contractList;
    
    /**
     * Only items is initialised, to an empty list, so callers can add to it without a null check;
     * contractList stays null until it is assigned.
     */
    public Bill() {
        this.items = new ArrayList<ContactInfo>();
    }
}

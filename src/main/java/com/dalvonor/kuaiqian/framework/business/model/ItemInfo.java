/*
 * Holds one item's fields as strings, each mapped by a Gson annotation to a JSON key. The keys
 * differ from the field names only in the case of the two ID fields. Prices, sort orders and flags
 * stay raw strings rather than numbers.
 */
package com.dalvonor.kuaiqian.framework.business.model;

import com.google.gson.annotations.SerializedName;

public final class ItemInfo {
    @SerializedName("itemID")
    public String itemId;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public String price;
    @SerializedName("imageDefaultID")
    public String imageDefaultId;
    @SerializedName("sort")
    public String sort;
    @SerializedName("creditSort")
    public String creditSort;
    @SerializedName("tag")
    public String tag;
    @SerializedName("isStages")
    public String isStages;
    @SerializedName("stagesApp")
    public String stagesApp;
}

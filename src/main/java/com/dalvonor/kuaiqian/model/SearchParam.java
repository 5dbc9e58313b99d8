package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * The conditions of a product search: the product type, the sort (a key with "asc"/"desc"), the
 * time left and yearly rate ranges and the amount range ("from~to", an empty side open); the
 * transfer list sends them as queryOrders, amount, horizonTo and returnRateExp.
 */
public class SearchParam implements Serializable {
    public String productType = "";
    public String orderBy = "";
    public String timeLeft = "";
    public String returnRate = "";
    public String moneyRange = "";
    public String queryOrders = "";
    public String amount = "";
    public String horizonTo = "";
    public String returnRateExp = "";

    /** Empty conditions for a product type. */
    public static SearchParam create(String productType) {
        SearchParam param = new SearchParam();
        param.productType = productType;
        return param;
    }
}

package com.dalvonor.kuaiqian.model;

/**
 * A bank's limit on one pay route (e.g. "Kqqb_KDY" a product purchase): the bank, the card type and
 * the most one payment may be (yuan).
 */
public class RouteLimitInfo {
    public String bankId;
    public String cardType;
    public String routeType;
    public String singleLimit;

    public String getCardType() {
        return cardType;
    }

    @Override
    public String toString() {
        return routeType + " " + bankId + "/" + cardType + " " + singleLimit;
    }
}

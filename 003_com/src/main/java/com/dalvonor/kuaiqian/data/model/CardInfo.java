package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * Serializable card fields. All of them start null.
 */
public final class CardInfo implements Serializable
{
    public String bankName;
    public String cardHolder;
    public String cardNumber;
    public String cardType;
}

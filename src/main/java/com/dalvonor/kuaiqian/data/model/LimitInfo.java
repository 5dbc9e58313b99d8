/*
 * Serializable record of a bank's single, daily and monthly limits, plus image and jump URLs, a
 * merchant code, a name and a switches string, all held as strings.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

public final class LimitInfo implements Serializable
{
    public String bankCode;
    public String bankName;
    public String dailyLimit;
    public String monthlyLimit;
    public String singleLimit;
    public String imgUrl;
    public String jumpUrl;
    public String merchantCode;
    public String name;
    public String switches;
}

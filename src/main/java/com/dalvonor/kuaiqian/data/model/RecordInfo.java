package com.dalvonor.kuaiqian.data.model;

/**
 * Record fields are strings, amount and time included.
 */
public final class RecordInfo
{
    public String amount;
    public String recordId;
    public String time;
    public String title;
    // a day's interest record of a product (ProductValCodeListResponse)
    public String interestBeginDate;
    public String interestCurrentDate;
    public String balance;
    public String interest;
}

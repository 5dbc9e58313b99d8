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
}

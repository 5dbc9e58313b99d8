/*
 * Serializable receipt with a number, title, content, description, status and URL, all held as
 * strings.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

public final class ReceiptInfo implements Serializable
{
    public String content;
    public String receiptNo;
    public String title;
    public String url;
    public String desc;
    public String status;
}

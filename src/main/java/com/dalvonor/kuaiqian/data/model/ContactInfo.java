/*
 * Serializable contact with a name, a phone number and free-text content.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

public final class ContactInfo implements Serializable
{
    public String name;
    public String phone;
    public String content;
}

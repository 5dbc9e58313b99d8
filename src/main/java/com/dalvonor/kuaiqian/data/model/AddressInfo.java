/*
 * Serializable address record holding the address text, zip code, name and a URL, all as strings.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

public final class AddressInfo implements Serializable
{
    public String address;
    public String zipCode;
    public String name;
    public String url;
}

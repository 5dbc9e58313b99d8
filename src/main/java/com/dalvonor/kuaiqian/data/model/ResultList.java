/*
 * Serializable page of PayItem results with an int count; items starts as null.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class ResultList implements Serializable
{
    public int count;
    public ArrayList<PayItem> items;
}

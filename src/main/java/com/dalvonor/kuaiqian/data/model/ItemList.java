/*
 * Pairs a RepayOrder list with a count set independently of it.
 */
package com.dalvonor.kuaiqian.data.model;

import java.util.ArrayList;

public final class ItemList implements java.io.Serializable {
    public ArrayList<RepayOrder> items;

    public int count;
}

/*
 * A LinearLayoutManager set to vertical orientation, with items in normal rather than reversed
 * order.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list layout for RecyclerViews.
 */
public class ListLayoutManager extends LinearLayoutManager {

    public ListLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}

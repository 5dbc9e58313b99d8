/*
 * A vertical, non-reversed LinearLayoutManager created without a context that holds a two-element
 * int array; its a() method has an empty body.
 */
package com.dalvonor.kuaiqian.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.edog.ELibrary;

public final class FixedLayoutManager extends LinearLayoutManager {
    private int[] cachedSizes = new int[2];

    static {
        ELibrary.getLibrary().i1("MjgwMA==");
    }

    public FixedLayoutManager() {
        super(null);
    }

    public final void a(RecyclerView.Recycler recycler, int widthSpec, int heightSpec) {
    }
}

/*
 * Click listener that keeps its DivideListAdapter; onClick is empty, so a tap on a view using it
 * does nothing.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.view.View;

import com.edog.ELibrary;

final class DivideListAdapter$1 implements View.OnClickListener {
    final DivideListAdapter adapter;

    static {
        ELibrary.getLibrary().i1("OTQ5");
    }

    DivideListAdapter$1(DivideListAdapter divideListAdapter) {
        adapter = divideListAdapter;
    }

    @Override
    public final void onClick(View v) {}
}

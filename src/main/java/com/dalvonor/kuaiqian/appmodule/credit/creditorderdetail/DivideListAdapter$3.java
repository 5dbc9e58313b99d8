/*
 * Click listener that keeps its DivideListAdapter; onClick is empty, so a tap on a view using it
 * does nothing.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.view.View;

import com.edog.ELibrary;

final class DivideListAdapter$3 implements View.OnClickListener {
    final DivideListAdapter adapter;

    static {
        ELibrary.getLibrary().i1("OTUx");
    }

    DivideListAdapter$3(DivideListAdapter divideListAdapter) {
        adapter = divideListAdapter;
    }

    @Override
    public final void onClick(View view) {}
}

/*
 * An item-click listener for an AdapterView that keeps the BillPageActivity it was made for.
 * Loading the class first calls ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class BillPageActivity$2 implements AdapterView.OnItemClickListener {
    final BillPageActivity val$activity;

    static {
        ELibrary.getLibrary().i1("ODM5");
    }

    BillPageActivity$2(BillPageActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    }
}

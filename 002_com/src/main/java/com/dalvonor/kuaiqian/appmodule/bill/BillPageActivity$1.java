/*
 * A click listener that keeps a reference to the BillPageActivity it was made for; loading the
 * class first calls ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import android.view.View;

import com.edog.ELibrary;

final class BillPageActivity$1 implements View.OnClickListener {
    final BillPageActivity val$activity;

    static {
        ELibrary.getLibrary().i1("ODM4");
    }

    BillPageActivity$1(BillPageActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}

/*
 * Click listener tied to one BillPageActivity through a final field, so each click is handled
 * against the activity that created it.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import android.view.View;

import com.edog.ELibrary;

final class BillPageClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("NDQ3");
    }


    final BillPageActivity activity;

    BillPageClickListener(BillPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}

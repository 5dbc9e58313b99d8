/*
 * Item-click listener for an AdapterView, bound to one BillPageActivity through a final field; the
 * position and id arrive from the AdapterView for the tapped row.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class BillPageItemClickListener implements AdapterView.OnItemClickListener {

    static {
        ELibrary.getLibrary().i1("NDQ4");
    }


    final BillPageActivity activity;

    BillPageItemClickListener(BillPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}

/*
 * Click listener for one bill row that passes the row's data to the adapter's itemCallback.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import android.view.View;

import com.edog.ELibrary;

final class BillAdapter$1 implements View.OnClickListener {
    final BillAdapter val$adapter;
    final BillAdapter.ListItem val$item;

    static {
        ELibrary.getLibrary().i1("ODQ1");
    }

    BillAdapter$1(BillAdapter adapter, BillAdapter.ListItem item) {
        val$adapter = adapter;
        val$item = item;
    }

    @Override
    public final void onClick(View view) {
        // itemCallback is public and may be unset; in that case the tap is ignored.
        if (val$adapter.itemCallback != null) {
            val$adapter.itemCallback.onItemSelected(val$item.data);
        }
    }
}

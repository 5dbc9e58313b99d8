/*
 * Click listener for one row, holding the adapter and the exact Item it was created for, so the
 * row is known from the listener itself.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import android.view.View;

import com.edog.ELibrary;

final class ItemClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("NDUz");
    }


    final BaseBillAdapter adapter;
    final BaseBillAdapter.Item item;

    ItemClickListener(BaseBillAdapter adapter, BaseBillAdapter.Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
    }
}

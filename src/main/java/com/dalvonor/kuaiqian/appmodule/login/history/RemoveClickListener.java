/*
 * Click listener for one history row's "×" label; a tap asks the adapter to remove the entry at
 * the position captured when the row was bound.
 */
package com.dalvonor.kuaiqian.appmodule.login.history;

import android.view.View;

import com.edog.ELibrary;

final class RemoveClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final int position;

    static {
        ELibrary.getLibrary().i1("MTA2Mg==");
    }

    RemoveClickListener(HistoryAdapter historyAdapter, int itemPosition) {
        this.adapter = historyAdapter;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.remove(this.position);
    }
}

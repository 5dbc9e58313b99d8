/*
 * Click listener for one history row's text; a tap asks the adapter to select the entry at the
 * position captured when the row was bound.
 */
package com.dalvonor.kuaiqian.appmodule.login.history;

import android.view.View;

import com.edog.ELibrary;

final class SelectClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final int position;

    static {
        ELibrary.getLibrary().i1("MTA2MQ==");
    }

    SelectClickListener(HistoryAdapter historyAdapter, int itemPosition) {
        this.adapter = historyAdapter;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.select(this.position);
    }
}

/*
 * Click listener that keeps a HistoryAdapter and a row position. Both are fixed when it is
 * created, and onClick ignores the clicked view.
 */
package com.dalvonor.kuaiqian.appmodule.login.account;

import android.view.View;

import com.edog.ELibrary;

final class HistoryAdapter$2 implements View.OnClickListener {
	final HistoryAdapter adapter;
	final int position;

	HistoryAdapter$2(HistoryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
	}

	static {
		ELibrary.getLibrary().i1("ODQ4");
	}
}

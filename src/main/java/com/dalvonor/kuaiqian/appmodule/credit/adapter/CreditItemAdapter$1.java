/*
 * Click listener bound to one row of CreditItemAdapter. It keeps the adapter and that row's
 * position, both fixed when the listener is created.
 */
package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.view.View;

import com.edog.ELibrary;

final class CreditItemAdapter$1 implements android.view.View.OnClickListener {
	final CreditItemAdapter adapter;
	final int val$position;
	
	static {
		ELibrary.getLibrary().i1("NTU5");
	}

	CreditItemAdapter$1(CreditItemAdapter creditItemAdapter, int positionVar) {
		adapter = creditItemAdapter;
		val$position = positionVar;
	}

	@Override
	public final void onClick(View view) {
	}
}

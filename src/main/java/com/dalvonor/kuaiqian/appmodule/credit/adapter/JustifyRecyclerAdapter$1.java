/*
 * Click listener bound to one row of JustifyRecyclerAdapter. It keeps the adapter and the
 * RecyclerView.ViewHolder that were given when the listener was created.
 */
package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.edog.ELibrary;

final class JustifyRecyclerAdapter$1 implements android.view.View.OnClickListener {
	final JustifyRecyclerAdapter adapter;
	final RecyclerView.ViewHolder val$holder;
	
	static {
		ELibrary.getLibrary().i1("NTYy");
	}

	JustifyRecyclerAdapter$1(JustifyRecyclerAdapter recyclerAdapter, RecyclerView.ViewHolder viewHolder) {
		adapter = recyclerAdapter;
		val$holder = viewHolder;
	}

	@Override
	public final void onClick(View view) {
	}
}

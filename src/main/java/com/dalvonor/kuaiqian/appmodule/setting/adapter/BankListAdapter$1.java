/*
 * A click listener that captures a BankListAdapter and one BankCardInfo, so each instance belongs
 * to a single card. The adapter's OnItemClickListener takes a BankCardInfo in the same way.
 */
package com.dalvonor.kuaiqian.appmodule.setting.adapter;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

final class BankListAdapter$1 implements android.view.View.OnClickListener {
	final BankCardInfo card;
	final BankListAdapter adapter;

	public final void onClick(android.view.View view) {
	}

	BankListAdapter$1(BankListAdapter bankListAdapter, BankCardInfo bankCardInfo) {
		super();
		adapter = bankListAdapter;
		card = bankCardInfo;
	}

	static {
		ELibrary.getLibrary().i1("MTA1Mg==");
	}
}

/*
 * Implements BankCardAdapter.OnCardClickListener for a BankCardVerifyFirstFragment and holds that
 * fragment in a final field. onItemClick receives the position of the chosen card.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import com.edog.ELibrary;

final class BankCardVerifyFirstFragment$2 implements BankCardAdapter.OnCardClickListener {
    static {
        ELibrary.getLibrary().i1("MTE2Mw==");
    }

    final BankCardVerifyFirstFragment fragment;

    BankCardVerifyFirstFragment$2(BankCardVerifyFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
    }
}

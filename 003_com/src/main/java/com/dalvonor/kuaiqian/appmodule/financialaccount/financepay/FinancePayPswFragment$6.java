/*
 * A further FinancePayPswFragment click listener, built the same way: the fragment is kept in a
 * final field, and the static block calls ELibrary's i1 once.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.view.View;

import com.edog.ELibrary;

final class FinancePayPswFragment$6 implements View.OnClickListener {
    final FinancePayPswFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODA0");
    }

    FinancePayPswFragment$6(FinancePayPswFragment father) {
        this.fragment = father;
    }

    @Override
    public final void onClick(View view) {
    }
}

/*
 * Another click listener for FinancePayPswFragment, with the fragment fixed at construction and a
 * class-specific string passed to ELibrary's i1 at initialization.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.view.View;

import com.edog.ELibrary;

final class FinancePayPswFragment$5 implements View.OnClickListener {
    final FinancePayPswFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODAz");
    }

    FinancePayPswFragment$5(FinancePayPswFragment father) {
        this.fragment = father;
    }

    @Override
    public final void onClick(View view) {
    }
}

/*
 * Click listener bound to one FinancePayPswFragment through a final field set by the constructor;
 * ELibrary's i1 runs once when the class initializes.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.view.View;

import com.edog.ELibrary;

final class FinancePayPswFragment$4 implements View.OnClickListener {
    final FinancePayPswFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODAy");
    }

    FinancePayPswFragment$4(FinancePayPswFragment father) {
        this.fragment = father;
    }

    @Override
    public final void onClick(View view) {
    }
}

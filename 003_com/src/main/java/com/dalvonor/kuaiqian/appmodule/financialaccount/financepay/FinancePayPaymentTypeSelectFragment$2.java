/*
 * A second click listener for FinancePayPaymentTypeSelectFragment, built the same way: the
 * fragment is fixed at construction, and ELibrary's i1 runs once when the class initializes.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.view.View;

import com.edog.ELibrary;

final class FinancePayPaymentTypeSelectFragment$2 implements View.OnClickListener {
    final FinancePayPaymentTypeSelectFragment fragment;

    static {
        ELibrary.getLibrary().i1("Nzkz");
    }

    FinancePayPaymentTypeSelectFragment$2(FinancePayPaymentTypeSelectFragment father) {
        this.fragment = father;
    }

    @Override
    public final void onClick(View view){
    }
}

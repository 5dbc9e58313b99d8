/*
 * Click listener tied to one FinancePayPaymentTypeSelectFragment, which the constructor stores in
 * a final field; the static block calls ELibrary's i1 once, when the class is first initialized,
 * before any instance exists.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.view.View;

import com.edog.ELibrary;

final class FinancePayPaymentTypeSelectFragment$1 implements View.OnClickListener {
    final FinancePayPaymentTypeSelectFragment fragment;

    static {
        ELibrary.getLibrary().i1("Nzky");
    }

    FinancePayPaymentTypeSelectFragment$1(FinancePayPaymentTypeSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
    }
}

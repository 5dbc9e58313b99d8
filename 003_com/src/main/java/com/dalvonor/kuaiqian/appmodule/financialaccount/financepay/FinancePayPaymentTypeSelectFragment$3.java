/*
 * List-item click listener for FinancePayPaymentTypeSelectFragment, where onItemClick receives the
 * tapped row's view, position and id. The fragment it acts on is fixed at construction, and the
 * static block calls ELibrary's i1 once at class initialization.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class FinancePayPaymentTypeSelectFragment$3 implements AdapterView.OnItemClickListener {
    final FinancePayPaymentTypeSelectFragment fragment;

    static {
        ELibrary.getLibrary().i1("Nzk0");
    }

    FinancePayPaymentTypeSelectFragment$3(FinancePayPaymentTypeSelectFragment content) {
        this.fragment = content;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}

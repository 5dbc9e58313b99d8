/*
 * Click listener tied to the FinancialRegularInvestActivity passed to its constructor; loading the
 * class first hands a fixed string to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;

import com.edog.ELibrary;

final class FinancialRegularInvestActivity$3 implements View.OnClickListener
{
    /**
     * Set once in the constructor and never reassigned, so every click refers to the same activity
     * instance.
     */
    final FinancialRegularInvestActivity val$activity;

    static {
        ELibrary.getLibrary().i1("NzAz");
    }

    FinancialRegularInvestActivity$3(FinancialRegularInvestActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}

/*
 * Item-click listener for the payment mode list, bound to one FinancialTraInPayModeActivity in
 * val$activity; its static initializer calls ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class FinancialTraInPayModeActivity$1 implements AdapterView.OnItemClickListener
{
    /**
     * Final, so the listener's target activity is fixed once it is constructed.
     */
    final FinancialTraInPayModeActivity val$activity;

    static {
        ELibrary.getLibrary().i1("NzEy");
    }

    FinancialTraInPayModeActivity$1(FinancialTraInPayModeActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}

/*
 * Item-click listener for the pay-mode list that stores the FinancialPayModeActivity passed to its
 * constructor, so its click handling can reach that screen.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class FinancialPayModeActivity$1 implements AdapterView.OnItemClickListener {
    final FinancialPayModeActivity activity;

    static {
        ELibrary.getLibrary().i1("Njg5");
    }

    FinancialPayModeActivity$1(FinancialPayModeActivity activity) { this.activity = activity; }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}

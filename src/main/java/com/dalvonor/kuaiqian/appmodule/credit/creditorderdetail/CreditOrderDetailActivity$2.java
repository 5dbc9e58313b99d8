/*
 * Click listener that keeps its CreditOrderDetailActivity; onClick is empty, so a tap on a view
 * using it does nothing.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.view.View;

import com.edog.ELibrary;

final class CreditOrderDetailActivity$2 implements View.OnClickListener {
    final CreditOrderDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("OTQz");
    }

    CreditOrderDetailActivity$2(CreditOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {}
}

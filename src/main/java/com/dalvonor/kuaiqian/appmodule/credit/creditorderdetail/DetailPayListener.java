/*
 * Click listener that keeps the CreditOrderDetailActivity passed to it. A static block calls
 * ELibrary's i1 with a fixed string when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.view.View;

import com.edog.ELibrary;

final class DetailPayListener implements View.OnClickListener {
    final CreditOrderDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NTc2");
    }

    DetailPayListener(CreditOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {}
}

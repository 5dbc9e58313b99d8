/*
 * Click listener holding the CreditOrderDetailActivity it acts on. Its class load runs a single
 * ELibrary i1 call with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.view.View;

import com.edog.ELibrary;

final class DetailBackListener implements View.OnClickListener {
    final CreditOrderDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NTc1");
    }

    DetailBackListener(CreditOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {}
}

/*
 * Click listener that keeps a CreditOrderDetailActivity reference; its empty onClick makes taps on
 * any view using it do nothing.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.view.View;

import com.edog.ELibrary;

final class CreditOrderDetailActivity$4 implements View.OnClickListener {
    final CreditOrderDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("OTQ1");
    }

    CreditOrderDetailActivity$4(CreditOrderDetailActivity creditOrderDetailActivity) {
        activity = creditOrderDetailActivity;
    }

    @Override
    public final void onClick(View v) {}
}

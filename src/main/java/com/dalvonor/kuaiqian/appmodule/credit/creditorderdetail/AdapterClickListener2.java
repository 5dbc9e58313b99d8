/*
 * Click listener that keeps a reference to the CreditOrderAdapter it serves. Loading the class
 * makes one ELibrary i1 call with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.view.View;

import com.edog.ELibrary;

final class AdapterClickListener2 implements View.OnClickListener {
    final CreditOrderAdapter adapter;

    static {
        ELibrary.getLibrary().i1("NTgy");
    }

    AdapterClickListener2(CreditOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {}
}

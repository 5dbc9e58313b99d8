/*
 * Click listener holding the CreditOrderAdapter given at construction. A static block calls
 * ELibrary's i1 with a fixed string on first load.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.view.View;

import com.edog.ELibrary;

final class AdapterClickListener3 implements View.OnClickListener {
    final CreditOrderAdapter adapter;

    static {
        ELibrary.getLibrary().i1("NTgz");
    }

    AdapterClickListener3(CreditOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {}
}

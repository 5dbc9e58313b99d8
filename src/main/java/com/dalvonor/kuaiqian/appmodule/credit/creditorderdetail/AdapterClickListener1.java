/*
 * Click listener bound to one CreditOrderAdapter. Its static block passes a fixed string to
 * ELibrary's i1 once, when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.view.View;

import com.edog.ELibrary;

final class AdapterClickListener1 implements View.OnClickListener {
    final CreditOrderAdapter adapter;

    static {
        ELibrary.getLibrary().i1("NTgx");
    }

    AdapterClickListener1(CreditOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {}
}

/*
 * Item-click listener for an AdapterView, bound through its constructor to one
 * BindingBankCardListActivity; loading the class runs a static block that passes a fixed string to
 * ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class BindingBankCardListActivity$3 implements android.widget.AdapterView.OnItemClickListener {
    final BindingBankCardListActivity activity;

    BindingBankCardListActivity$3(BindingBankCardListActivity bindingbankcardlistactivity) {
        activity = bindingbankcardlistactivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {}

    static {
        ELibrary.getLibrary().i1("NDk0");
    }
}

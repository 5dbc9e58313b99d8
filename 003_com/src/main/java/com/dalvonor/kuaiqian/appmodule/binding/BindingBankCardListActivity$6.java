/*
 * Click listener that keeps the BindingBankCardListActivity and Dialog given to its constructor;
 * its static block hands ELibrary's i1 a fixed string when the class is first loaded.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

final class BindingBankCardListActivity$6 implements android.view.View.OnClickListener {
    final BindingBankCardListActivity activity;
    final Dialog dialog;

    BindingBankCardListActivity$6(BindingBankCardListActivity bindingbankcardlistactivity, Dialog dialog1) {
        activity = bindingbankcardlistactivity;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {}

    static {
        ELibrary.getLibrary().i1("NDk3");
    }
}

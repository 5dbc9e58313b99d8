/*
 * Checked-change listener tied to one BindingBankCardListActivity, which the constructor stores in
 * the final activity field; when the class loads, its static block calls ELibrary's i1 with a
 * fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class BindingBankCardListActivity$2 implements CompoundButton.OnCheckedChangeListener {
    final BindingBankCardListActivity activity;

    BindingBankCardListActivity$2(BindingBankCardListActivity bindingbankcardlistactivity) {
        activity = bindingbankcardlistactivity;
    }

    @Override public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {}

    static {
        ELibrary.getLibrary().i1("NDkz");
    }
}

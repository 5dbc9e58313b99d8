/*
 * Long-press listener for an AdapterView, tied to one BindingBankCardListActivity; loading the
 * class calls ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class BindingBankCardListActivity$4 implements android.widget.AdapterView.OnItemLongClickListener {
    final BindingBankCardListActivity activity;

    BindingBankCardListActivity$4(BindingBankCardListActivity bindingbankcardlistactivity) {
        activity = bindingbankcardlistactivity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Returning false reports the long press as not consumed, so the AdapterView's default
        // long-press handling still runs.
        return false;
    }

    static {
        ELibrary.getLibrary().i1("NDk1");
    }
}

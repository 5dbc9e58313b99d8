/*
 * An AdapterView.OnItemClickListener for InstallmentSelectFragment's list; it receives the tapped
 * position and row id, and keeps the fragment from its constructor in a final field.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class InstallmentItemClickListener implements AdapterView.OnItemClickListener {
    static {
        ELibrary.getLibrary().i1("MjYyMQ==");
    }

    final InstallmentSelectFragment fragment;

    InstallmentItemClickListener(InstallmentSelectFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}

/*
 * A click listener that captures an ItemAdapter together with one AuthenticationItem, so each
 * instance is tied to a single item in the adapter's list.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.view.View;

import com.dalvonor.kuaiqian.data.model.AuthenticationItem;
import com.edog.ELibrary;

final class SettingPage$ItemAdapter$1 implements View.OnClickListener {

    final AuthenticationItem item;

    final SettingPage.ItemAdapter adapter;

    @Override
    public final void onClick(View v) {

    }

    static {
        ELibrary.getLibrary().i1("MTA1MA==");
    }

    SettingPage$ItemAdapter$1(SettingPage.ItemAdapter itemAdapter, AuthenticationItem authenticationItem) {
        super();
        this.adapter = itemAdapter;
        this.item = authenticationItem;
    }
}

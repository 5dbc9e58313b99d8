/*
 * Item click listener bound to a CreditsMoreActivity set at construction; loading the class first
 * runs a static ELibrary call.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class MoreItemClickListener
implements AdapterView.OnItemClickListener {
    static {
        ELibrary.getLibrary().i1("OTM1");
    }

    final CreditsMoreActivity activity;

    MoreItemClickListener(CreditsMoreActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}

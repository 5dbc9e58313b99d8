/*
 * A list item-click listener bound to one CreditsMoreActivity instance, which its constructor
 * stores in the final activity field.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class CreditsMoreActivity$1 implements AdapterView.OnItemClickListener {
    final CreditsMoreActivity activity;

    CreditsMoreActivity$1(CreditsMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    static {
        ELibrary.getLibrary().i1("NTUz");
    }
}

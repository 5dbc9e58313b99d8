/*
 * Item-click listener for the limit list that keeps a reference to FreePwdLimitListActivity; its
 * static initializer makes one ELibrary call with a fixed string when the class first loads.
 */
package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class FreePwdLimitListActivity$1 implements AdapterView.OnItemClickListener {
    static {
        ELibrary.getLibrary().i1("OTA5");
    }

    final FreePwdLimitListActivity activity;

    FreePwdLimitListActivity$1(FreePwdLimitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> av, View v, int position, long id) {
    }
}

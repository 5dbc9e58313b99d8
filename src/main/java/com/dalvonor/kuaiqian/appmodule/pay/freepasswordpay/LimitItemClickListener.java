/*
 * Turns a tap on a limit list row into a pay-password check, using static helpers on
 * FreePwdLimitListActivity. The list is disabled, the tapped position is stored as the selected
 * index, and then verification starts.
 */
package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class LimitItemClickListener implements AdapterView.OnItemClickListener {
    private final FreePwdLimitListActivity activity;

    static {
        ELibrary.getLibrary().i1("MTEyNQ==");
    }

    LimitItemClickListener(FreePwdLimitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // one verification at a time: the list comes back on the 8085 result
        FreePwdLimitListActivity.getListView(activity).setEnabled(false);
        // position is the zero-based adapter index of the tapped row.
        FreePwdLimitListActivity.setSelectedIndex(activity, position);
        FreePwdLimitListActivity.verifyPayPassword(activity);
    }
}

/*
 * Checked-change listener that keeps a reference to a TransferApplyEditActivity; its callback does
 * nothing, and loading the class calls ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class TransferApplyEditActivity$3 implements CompoundButton.OnCheckedChangeListener {
    final TransferApplyEditActivity activity;

    static {
        ELibrary.getLibrary().i1("NzMy");
    }

    TransferApplyEditActivity$3(TransferApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}

/*
 * Click listener bound to the upgrade-level activity and to one Dialog; both are fixed when the
 * listener is built.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount;

import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

final class DialogDismissListener implements View.OnClickListener {
    final UpgradeAccountLevelActivity activity;
    final Dialog dialog;

    static {
        ELibrary.getLibrary().i1("MTMwNg==");
    }

    DialogDismissListener(UpgradeAccountLevelActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {}
}

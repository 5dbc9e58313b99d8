/*
 * A dialog button listener that holds one TaskListener, given at construction, for the "later"
 * choice.
 */
package com.dalvonor.kuaiqian.appmodule.upgrade;

import android.content.DialogInterface;

import com.dalvonor.kuaiqian.framework.business.foundation.listener.TaskListener;
import com.edog.ELibrary;

final class UpgradeLaterClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed when the listener is created.
     */
    final TaskListener callback;

    static {
        // This runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTMzOQ==");
    }

    UpgradeLaterClickListener(TaskListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

package com.dalvonor.kuaiqian.framework.business.ui;

import android.view.View;

import com.edog.ELibrary;

/**
 * Reaches the captured list-dialog values through task.
 */
final class DialogHelper$2$1 implements View.OnClickListener {
    final DialogHelper$2 task;

    // Class initialisation handled by ELibrary.
    static {
        ELibrary.getLibrary().i1("MTY3OQ==");
    }

    DialogHelper$2$1(DialogHelper$2 task) {
        this.task = task;
    }

    @Override
    public final void onClick(View view) {}
}

package com.dalvonor.kuaiqian.framework.business.ui;

import android.view.View;

import com.edog.ELibrary;

/**
 * Reaches the captured dialog values through task.
 */
final class DialogHelper$1$1 implements View.OnClickListener {
    final DialogHelper$1 task;

    // Class initialisation handled by ELibrary.
    static {
        ELibrary.getLibrary().i1("MTY3Ng==");
    }

    DialogHelper$1$1(DialogHelper$1 task) {
        this.task = task;
    }

    @Override
    public final void onClick(View view) {}
}

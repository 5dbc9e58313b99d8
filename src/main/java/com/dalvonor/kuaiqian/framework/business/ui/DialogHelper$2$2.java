package com.dalvonor.kuaiqian.framework.business.ui;

import android.view.View;

import com.edog.ELibrary;

/**
 * Shares the same Runnable, through task, with DialogHelper$2$1.
 */
final class DialogHelper$2$2 implements View.OnClickListener {
    final DialogHelper$2 task;

    // Class initialisation handled by ELibrary.
    static {
        ELibrary.getLibrary().i1("MTY4MA==");
    }

    DialogHelper$2$2(DialogHelper$2 task) {
        this.task = task;
    }

    @Override
    public final void onClick(View view) {}
}

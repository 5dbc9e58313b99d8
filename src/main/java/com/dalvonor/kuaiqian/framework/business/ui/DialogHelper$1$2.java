package com.dalvonor.kuaiqian.framework.business.ui;

import android.view.View;

import com.edog.ELibrary;

/**
 * Shares the same Runnable, through task, with DialogHelper$1$1.
 */
final class DialogHelper$1$2 implements View.OnClickListener {
    final DialogHelper$1 task;

    // Class initialisation handled by ELibrary.
    static {
        ELibrary.getLibrary().i1("MTY3Nw==");
    }

    DialogHelper$1$2(DialogHelper$1 task) {
        this.task = task;
    }

    @Override
    public final void onClick(View view) {}
}

/*
 * Captures a list dialog's activity, items resource id, ActivityResultListener and title as final
 * fields of a Runnable. DialogHelper$2$1 and DialogHelper$2$2 each keep a reference to it in their
 * task field.
 */
package com.dalvonor.kuaiqian.framework.business.ui;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

final class DialogHelper$2 implements Runnable {
    final BaseActivity activity;
    final int itemsResId;
    final ActivityResultListener listener;
    final String title;

    // Class initialisation handled by ELibrary.
    static {
        ELibrary.getLibrary().i1("MTY4MQ==");
    }

    DialogHelper$2(BaseActivity activity, int itemsResId, ActivityResultListener listener, String title) {
        this.activity = activity;
        this.itemsResId = itemsResId;
        this.listener = listener;
        this.title = title;
    }

    @Override
    public final void run() {}
}

package com.dalvonor.kuaiqian.framework.business.ui;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Captures the arguments of one confirm dialog so they can be used when run() executes.
 */
final class DialogHelper$1 implements Runnable {
    final boolean val$cancelable;
    final Context val$context;
    final String val$message;
    final DialogHelper.ConfirmListener val$onConfirmListener;
    final int val$resId;
    final String val$title;

    // Class initialisation handled by ELibrary.
    static {
        ELibrary.getLibrary().i1("MTY3OA==");
    }

    /**
     * Argument order is context, resId, listener, cancelable, title, message; str becomes the
     * title and str2 the message.
     */
    DialogHelper$1(Context context, int i, DialogHelper.ConfirmListener confirmListener, boolean z, String str, String str2) {
        this.val$context = context;
        this.val$resId = i;
        this.val$onConfirmListener = confirmListener;
        this.val$cancelable = z;
        this.val$title = str;
        this.val$message = str2;
    }

    @Override
    public final void run() {}
}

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
     * Argument order is context, resId, listener, cancelable, title, message.
     */
    DialogHelper$1(Context context, int resId, DialogHelper.ConfirmListener confirmListener, boolean cancelable, String title, String message) {
        this.val$context = context;
        this.val$resId = resId;
        this.val$onConfirmListener = confirmListener;
        this.val$cancelable = cancelable;
        this.val$title = title;
        this.val$message = message;
    }

    @Override
    public final void run() {}
}

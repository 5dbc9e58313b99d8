/*
 * Captures a confirm dialog's context, resource id, ConfirmListener, cancelable flag, title and
 * message as final fields of a Runnable, so they stay available after the caller returns. The
 * click listeners DialogHelper$1$1 and DialogHelper$1$2 each keep a reference to this object in
 * their task field.
 */
package com.dalvonor.kuaiqian.framework.business.ui;

import android.content.Context;

import com.edog.ELibrary;

final class DialogHelper$1 implements Runnable {
    final boolean cancelable;
    final Context context;
    final String message;
    final DialogHelper.ConfirmListener onConfirmListener;
    final int resId;
    final String title;

    // Class initialisation handled by ELibrary.
    static {
        ELibrary.getLibrary().i1("MTY3OA==");
    }

    /**
     * Argument order is context, resId, listener, cancelable, title, message.
     */
    DialogHelper$1(Context context, int resId, DialogHelper.ConfirmListener confirmListener, boolean cancelable, String title, String message) {
        this.context = context;
        this.resId = resId;
        this.onConfirmListener = confirmListener;
        this.cancelable = cancelable;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void run() {}
}

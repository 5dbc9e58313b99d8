/*
 * Runnable that keeps an Activity reference in a; run() does nothing with it.
 */
package com.alipay.sdk.j;

import android.app.Activity;

import com.edog.ELibrary;

final class n implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTI5");
    }

    final Activity a;

    n(Activity activity) {
        this.a = activity;
    }

    @Override
    public final void run() {
    }
}

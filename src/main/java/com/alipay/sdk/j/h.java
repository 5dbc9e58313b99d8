/*
 * Runnable that carries a g callback and an Intent; its run() does nothing with either.
 */
package com.alipay.sdk.j;

import android.content.Intent;

import com.edog.ELibrary;

final class h implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTIz");
    }

    final g b;
    final Intent a;

    h(g callback, Intent intent) {
        this.b = callback;
        this.a = intent;
    }

    @Override
    public final void run() {
    }
}

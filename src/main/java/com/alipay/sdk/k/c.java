/*
 * Runnable bound to an a_2 instance through a; run() does nothing when executed.
 */
package com.alipay.sdk.k;

import com.edog.ELibrary;

final class c implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTMy");
    }

    final a_2 a;

    c(a_2 payDialog) {
        this.a = payDialog;
    }

    @Override
    public final void run() {
    }
}

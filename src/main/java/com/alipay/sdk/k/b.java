/*
 * Runnable bound to an a_2 instance through a; run() does nothing when executed.
 */
package com.alipay.sdk.k;

import com.edog.ELibrary;

final class b implements Runnable {
    static {
        ELibrary.getLibrary().i1("MTMx");
    }

    final a_2 a;

    b(a_2 payDialog) {
        this.a = payDialog;
    }

    @Override
    public final void run() {
    }
}

/*
 * Runnable bound to one BaseBillFragment, so work queued for later runs against that fragment
 * instance.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import com.edog.ELibrary;

final class PendingRunnable implements Runnable {

    static {
        ELibrary.getLibrary().i1("NDUx");
    }


    final BaseBillFragment fragment;

    PendingRunnable(BaseBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
    }
}

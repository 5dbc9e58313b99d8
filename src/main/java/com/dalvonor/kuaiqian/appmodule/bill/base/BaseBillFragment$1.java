/*
 * A Runnable that refreshes a BaseBillFragment, but only while that fragment is still added to an
 * activity.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import com.edog.ELibrary;

final class BaseBillFragment$1 implements Runnable {
    final BaseBillFragment val$fragment;

    static {
        ELibrary.getLibrary().i1("ODQz");
    }

    BaseBillFragment$1(BaseBillFragment fragment) {
        val$fragment = fragment;
    }

    @Override
    public final void run() {
        // Keeps onRefresh from running if the Runnable executes after the fragment has been
        // removed.
        if (val$fragment.isAdded()) {
            val$fragment.onRefresh();
        }
    }
}

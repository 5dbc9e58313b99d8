/*
 * Runnable holding a single LazyFragment fixed at construction; only this package can create it,
 * and loading the class triggers an ELibrary call.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import com.edog.ELibrary;

final class LazyFragmentTask2 implements Runnable {
    final LazyFragment fragment;

    LazyFragmentTask2(final LazyFragment fragment) {
        this.fragment = fragment;
    }

    static {
        ELibrary.getLibrary().i1("MTcxMg==");
    }
    
    @Override
    public final void run() {
    }
}

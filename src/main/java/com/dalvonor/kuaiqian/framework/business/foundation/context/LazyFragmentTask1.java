/*
 * Runnable bound to one LazyFragment through a final field set by its package-private constructor;
 * it makes a static ELibrary call at class load.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import com.edog.ELibrary;

final class LazyFragmentTask1 implements Runnable {
    final LazyFragment fragment;

    LazyFragmentTask1(final LazyFragment fragment) {
        this.fragment = fragment;
    }

    static {
        ELibrary.getLibrary().i1("MTcxMQ==");
    }
    
    @Override
    public final void run() {
    }
}

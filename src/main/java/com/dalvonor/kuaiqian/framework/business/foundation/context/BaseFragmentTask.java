/*
 * Runnable bound to one BaseFragment through a final field set by its package-private constructor;
 * it makes a static ELibrary call at class load.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import com.edog.ELibrary;

final class BaseFragmentTask implements Runnable {
    final BaseFragment fragment;

    BaseFragmentTask(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    static {
        ELibrary.getLibrary().i1("MTcwNg==");
    }
    
    @Override
    public final void run() {
    }
}

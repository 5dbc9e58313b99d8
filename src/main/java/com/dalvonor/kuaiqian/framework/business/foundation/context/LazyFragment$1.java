/*
 * Runnable that calls the fragment's onDelayedLoad, an empty hook unless a subclass overrides it.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

final class LazyFragment$1 implements Runnable {
    final LazyFragment fragment;

    LazyFragment$1(LazyFragment lazyFragment) {
        this.fragment = lazyFragment;
    }

    @Override
    public final void run() {
        this.fragment.onDelayedLoad();
    }
}

/*
 * Runnable that closes the fragment's wait dialog through onAttachedLoad, and does nothing once
 * the fragment is no longer added.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

final class BaseFragment$5 implements Runnable {
    final BaseFragment fragment;

    BaseFragment$5(BaseFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void run() {
        if (this.fragment.isAdded()) {
            this.fragment.onAttachedLoad();
        }
    }
}

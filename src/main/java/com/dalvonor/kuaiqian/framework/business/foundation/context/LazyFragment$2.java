/*
 * Runnable that shows the empty view unless the page has set hasContent; showEmptyView does
 * nothing without an emptyLayout.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

final class LazyFragment$2 implements Runnable {
    final LazyFragment fragment;

    LazyFragment$2(LazyFragment lazyFragment) {
        this.fragment = lazyFragment;
    }

    @Override
    public final void run() {
        if (!this.fragment.hasContent) {
            this.fragment.showEmptyView();
        }
    }
}

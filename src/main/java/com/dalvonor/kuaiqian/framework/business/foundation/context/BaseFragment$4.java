/*
 * Click listener that setToolbarFlags puts on the left menu text; each tap calls the fragment's
 * onMoreClick.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

final class BaseFragment$4 implements View.OnClickListener {
    final BaseFragment fragment;

    BaseFragment$4(BaseFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onMoreClick();
    }
}

/*
 * Click listener that setToolbarFlags puts on the right toolbar image; each tap calls the
 * fragment's onBackClick.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

final class BaseFragment$2 implements View.OnClickListener {
    final BaseFragment fragment;

    BaseFragment$2(BaseFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onBackClick();
    }
}

/*
 * Click listener that sends taps to the fragment's onBackClick, which by default calls the host
 * activity's onBackPressed.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

final class BaseFragment$3 implements View.OnClickListener {
    final BaseFragment fragment;

    BaseFragment$3(BaseFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onBackClick();
    }
}

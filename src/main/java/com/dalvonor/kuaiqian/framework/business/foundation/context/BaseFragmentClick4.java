/*
 * Click listener holding a BaseFragment set once by its package-private constructor; like its
 * sibling listeners, it makes a static ELibrary call when the class loads.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

import com.edog.ELibrary;

final class BaseFragmentClick4 implements View.OnClickListener {
    final BaseFragment fragment;

    BaseFragmentClick4(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    static {
        ELibrary.getLibrary().i1("MTcwNQ==");
    }
    
    @Override
    public final void onClick(final View view) {
    }
}

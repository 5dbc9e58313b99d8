/*
 * Click listener holding one BaseFragment in a final field fixed at construction; only classes in
 * this package can create it, and it runs a static ELibrary call at class load.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

import com.edog.ELibrary;

final class BaseFragmentClick2 implements View.OnClickListener {
    final BaseFragment fragment;

    BaseFragmentClick2(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    static {
        ELibrary.getLibrary().i1("MTcwMw==");
    }
    
    @Override
    public final void onClick(final View view) {
    }
}

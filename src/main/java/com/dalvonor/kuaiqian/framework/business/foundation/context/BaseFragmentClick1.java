/*
 * Click listener tied to one BaseFragment through a final field set by its package-private
 * constructor; a static ELibrary call runs when the class loads.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

import com.edog.ELibrary;

final class BaseFragmentClick1 implements View.OnClickListener {
    final BaseFragment fragment;

    BaseFragmentClick1(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    static {
        ELibrary.getLibrary().i1("MTcwMg==");
    }
    
    @Override
    public final void onClick(final View view) {
    }
}

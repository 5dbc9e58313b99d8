/*
 * Click listener bound at construction to a single BaseFragment through a final field; its
 * package-private constructor limits creation to this package, and class loading triggers an
 * ELibrary call.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

import com.edog.ELibrary;

final class BaseFragmentClick3 implements View.OnClickListener {
    final BaseFragment fragment;

    BaseFragmentClick3(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    static {
        ELibrary.getLibrary().i1("MTcwNA==");
    }
    
    @Override
    public final void onClick(final View view) {
    }
}

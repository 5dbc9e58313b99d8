/*
 * Click listener holding a BaseToolBarActivity set once by its package-private constructor; like
 * the other toolbar listeners, it makes a static ELibrary call when the class loads.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

import com.edog.ELibrary;

final class BaseToolBarActivityClick4 implements View.OnClickListener {
    final BaseToolBarActivity activity;

    BaseToolBarActivityClick4(final BaseToolBarActivity activity) {
        this.activity = activity;
    }

    static {
        ELibrary.getLibrary().i1("MTcxMA==");
    }
    
    @Override
    public final void onClick(final View view) {
    }
}

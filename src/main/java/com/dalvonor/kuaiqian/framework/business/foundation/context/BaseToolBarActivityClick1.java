/*
 * Click listener tied to one BaseToolBarActivity through a final field set by its package-private
 * constructor; a static ELibrary call runs when the class first loads.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

import com.edog.ELibrary;

final class BaseToolBarActivityClick1 implements View.OnClickListener {
    final BaseToolBarActivity activity;

    BaseToolBarActivityClick1(final BaseToolBarActivity activity) {
        this.activity = activity;
    }

    static {
        ELibrary.getLibrary().i1("MTcwNw==");
    }
    
    @Override
    public final void onClick(final View view) {
    }
}

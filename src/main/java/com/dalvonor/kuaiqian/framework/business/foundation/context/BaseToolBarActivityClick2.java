/*
 * Click listener holding one BaseToolBarActivity in a final field fixed at construction; only this
 * package can create it, and loading the class runs an ELibrary call.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

import com.edog.ELibrary;

final class BaseToolBarActivityClick2 implements View.OnClickListener {
    final BaseToolBarActivity activity;

    BaseToolBarActivityClick2(final BaseToolBarActivity activity) {
        this.activity = activity;
    }

    static {
        ELibrary.getLibrary().i1("MTcwOA==");
    }
    
    @Override
    public final void onClick(final View view) {
    }
}

/*
 * Click listener bound at construction to a single BaseToolBarActivity through a final field; its
 * package-private constructor limits creation to this package, and class loading runs an ELibrary
 * call.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

import com.edog.ELibrary;

final class BaseToolBarActivityClick3 implements View.OnClickListener {
    final BaseToolBarActivity activity;

    BaseToolBarActivityClick3(final BaseToolBarActivity activity) {
        this.activity = activity;
    }

    static {
        ELibrary.getLibrary().i1("MTcwOQ==");
    }
    
    @Override
    public final void onClick(final View view) {
    }
}

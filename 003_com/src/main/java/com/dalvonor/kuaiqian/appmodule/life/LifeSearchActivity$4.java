/*
 * A click listener that holds the LifeSearchActivity passed to it; the listeners
 * LifeSearchActivity$4$1 and $4$2 each keep an instance of it and reach the screen through its
 * activity field.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$4 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("ODI3");
    }

    LifeSearchActivity$4(final LifeSearchActivity activity) {
        this.activity = activity;
    }

    final LifeSearchActivity activity;

    @Override
    public final void onClick(View v) {

    }
}

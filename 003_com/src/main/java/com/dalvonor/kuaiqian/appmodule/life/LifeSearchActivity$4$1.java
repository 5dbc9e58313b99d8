/*
 * A click listener nested under LifeSearchActivity$4 that holds that parent listener rather than
 * the activity, so it reaches the screen only through the parent's activity field.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$4$1 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("ODI2");
    }
    final LifeSearchActivity$4 parent;

    LifeSearchActivity$4$1(final LifeSearchActivity$4 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
    }
}

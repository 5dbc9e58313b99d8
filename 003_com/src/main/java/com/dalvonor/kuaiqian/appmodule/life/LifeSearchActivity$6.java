/*
 * A click listener keeping the LifeSearchActivity it was constructed with in a final field, so its
 * click can reach that screen; loading the class runs one ELibrary call first.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$6 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("ODI5");
    }

    LifeSearchActivity$6(final LifeSearchActivity activity) {
        this.activity = activity;
    }

    final LifeSearchActivity activity;

    @Override
    public final void onClick(View v) {
    }
}

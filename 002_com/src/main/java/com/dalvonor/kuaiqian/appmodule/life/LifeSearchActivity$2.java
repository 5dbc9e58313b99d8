/*
 * Click listener that keeps its LifeSearchActivity in a final field; onClick has an empty body, so
 * a click changes nothing.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$2 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTAzOA==");
    }

    final LifeSearchActivity activity;

    @Override
    public final void onClick(View v) {

    }

    LifeSearchActivity$2(LifeSearchActivity activity) {
        this.activity = activity;
    }
}

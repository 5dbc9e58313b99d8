/*
 * Click listener bound to a LifeSearchActivity kept in a final field; its onClick body is empty,
 * so a click has no effect.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$4 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA0MQ==");
    }

    final LifeSearchActivity activity;

    @Override
    public final void onClick(View v) {

    }

    LifeSearchActivity$4(LifeSearchActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click listener that stores its LifeSearchActivity; onClick does nothing, so the view it is
 * attached to reacts to no tap.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$5 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA0Mg==");
    }

    final LifeSearchActivity activity;

    @Override
    public final void onClick(View v) {

    }

    LifeSearchActivity$5(LifeSearchActivity activity) {
        this.activity = activity;
    }
}

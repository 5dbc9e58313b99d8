/*
 * Click listener created with a LifeSearchActivity it holds in a final field; the empty onClick
 * leaves the screen untouched on a tap.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$6 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA0Mw==");
    }

    final LifeSearchActivity activity;

    @Override
    public final void onClick(View v) {

    }

    LifeSearchActivity$6(LifeSearchActivity activity) {
        this.activity = activity;
    }
}

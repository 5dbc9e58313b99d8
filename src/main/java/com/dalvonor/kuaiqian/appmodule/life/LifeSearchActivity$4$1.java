/*
 * Click listener holding a final reference to its outer LifeSearchActivity$4 listener; onClick has
 * an empty body, so a tap changes nothing.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$4$1 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA0MA==");
    }

    final LifeSearchActivity$4 parent;

        @Override
        public final void onClick(View v) {

        }

    LifeSearchActivity$4$1(LifeSearchActivity$4 parent) {
        this.parent = parent;
    }
}

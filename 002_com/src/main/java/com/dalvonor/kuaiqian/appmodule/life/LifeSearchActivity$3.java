/*
 * Click listener holding a final reference to its LifeSearchActivity; its onClick body is empty,
 * so a tap leaves the screen as it was.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$3 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTAzOQ==");
    }

    final LifeSearchActivity activity;

    @Override
    public final void onClick(View v) {
    }

    LifeSearchActivity$3(LifeSearchActivity activity) {
        this.activity = activity;
    }
}

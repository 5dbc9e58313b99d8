/*
 * A click listener that holds the LifeHomeFragment given to its constructor, so a click can act on
 * that fragment; its static initializer makes one ELibrary call on first class load.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeHomeFragment$4 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("ODE4");
    }

    LifeHomeFragment$4(final LifeHomeFragment fragment) {
        this.fragment = fragment;
    }
    final LifeHomeFragment fragment;


    @Override
    public final void onClick(View v) {
    }
}

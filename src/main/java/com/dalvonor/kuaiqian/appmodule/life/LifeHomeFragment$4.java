/*
 * Click listener holding its LifeHomeFragment; onClick has an empty body, so a tap on the view it
 * is set on does nothing.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

import com.edog.ELibrary;

final class LifeHomeFragment$4 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTAzMg==");
    }
    final LifeHomeFragment fragment;
    LifeHomeFragment$4(LifeHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

    }
}

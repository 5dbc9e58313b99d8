/*
 * Key listener tied to a LifeSearchActivity; onKey returns false, so it never consumes a key event
 * and the view's default key handling still runs.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.KeyEvent;
import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$7 implements View.OnKeyListener {
    static {
        ELibrary.getLibrary().i1("MTA0NA==");
    }

    final LifeSearchActivity activity;

    LifeSearchActivity$7(LifeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}

/*
 * Touch listener tied to a LifeSearchActivity; onTouch returns false, so it never consumes a touch
 * and the view's own touch handling still runs.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$1 implements View.OnTouchListener {
    static {
        ELibrary.getLibrary().i1("MTAzNw==");
    }

    final LifeSearchActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    LifeSearchActivity$1(LifeSearchActivity activity) {
        this.activity = activity;
    }
}

/*
 * A touch listener bound to the LifeSearchActivity given to its constructor; onTouch returns
 * false, so the touch is not consumed and the view's own handling, such as focus and text entry,
 * still runs.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$1 implements View.OnTouchListener {
    static {
        ELibrary.getLibrary().i1("ODIz");
    }

    LifeSearchActivity$1(final LifeSearchActivity activity) {
        this.activity = activity;
    }

    final LifeSearchActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}

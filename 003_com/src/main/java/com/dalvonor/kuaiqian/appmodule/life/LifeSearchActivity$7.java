/*
 * A key listener bound to the LifeSearchActivity given to it; onKey returns false, so no key is
 * consumed and the view keeps its default key handling, including text entry.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.KeyEvent;
import android.view.View;

import com.edog.ELibrary;

final class LifeSearchActivity$7 implements View.OnKeyListener {
    static {
        ELibrary.getLibrary().i1("ODMw");
    }

    LifeSearchActivity$7(final LifeSearchActivity activity) {
        this.activity = activity;
    }

    final LifeSearchActivity activity;

    @Override
    public final boolean onKey(View view, int i, KeyEvent event) {
        return false;
    }
}

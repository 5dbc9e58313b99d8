/*
 * A click listener nested under LifeSearchActivity$4 that keeps that parent listener in a final
 * field, reaching the activity only through the parent's activity field.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;

final class LifeSearchActivity$4$2 implements View.OnClickListener {

    LifeSearchActivity$4$2(final LifeSearchActivity$4 parent) {
        this.parent = parent;
    }

    final LifeSearchActivity$4 parent;

    @Override
    public final void onClick(View v) {
    }
}

/*
 * A click listener built with both the activity and one TextView, so each instance is tied to its
 * own view and can use it on click without finding it again, while many instances share one
 * activity.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;

final class LifeSearchActivity$8 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("ODMx");
    }

    LifeSearchActivity$8(final LifeSearchActivity activity, final TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    final LifeSearchActivity activity;
    final TextView textView;


    @Override
    public final void onClick(View v) {
    }
}

/*
 * Click listener holding both a LifeSearchActivity and a TextView passed to its constructor;
 * onClick has an empty body, so neither is used on a tap.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;

final class LifeSearchActivity$8 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA0NQ==");
    }
    final LifeSearchActivity activity;
    final TextView view;

    LifeSearchActivity$8(LifeSearchActivity activity, TextView textView) {
        this.activity = activity;
        this.view = textView;
    }

    @Override
    public final void onClick(View v) {
    }
}

/*
 * Focus-change listener tied to one BindCardSecondFragment, receiving the view and whether it
 * gained or lost focus.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import android.view.View;

import com.edog.ELibrary;

final class BindCardSecondFragment$6 implements View.OnFocusChangeListener {
    final BindCardSecondFragment fragment;

    static {
        // Runs a single ELibrary call when the class first loads.
        ELibrary.getLibrary().i1("MjY3Mw==");
    }

    BindCardSecondFragment$6(BindCardSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}

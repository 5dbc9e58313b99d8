/*
 * Focus-change listener bound to the BindCardSecondFragment passed in, a distinct class from the
 * fragment's other focus listeners.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import android.view.View;

import com.edog.ELibrary;

final class BindCardSecondFragment$7 implements View.OnFocusChangeListener {
    final BindCardSecondFragment fragment;

    static {
        // Executes once at class load, before any instance exists.
        ELibrary.getLibrary().i1("MjY3NA==");
    }

    BindCardSecondFragment$7(BindCardSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}

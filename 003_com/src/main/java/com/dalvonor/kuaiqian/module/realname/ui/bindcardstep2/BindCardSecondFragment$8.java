/*
 * Click listener holding the BindCardSecondFragment it acts for, receiving the clicked view.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import android.view.View;

import com.edog.ELibrary;

final class BindCardSecondFragment$8 implements View.OnClickListener {
    final BindCardSecondFragment fragment;

    static {
        // One-time ELibrary call made during class initialization.
        ELibrary.getLibrary().i1("MjY3NQ==");
    }

    BindCardSecondFragment$8(BindCardSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
    }
}

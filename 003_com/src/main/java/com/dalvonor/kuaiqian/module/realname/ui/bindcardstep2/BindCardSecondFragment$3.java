/*
 * Handles both outcomes of a DatePickerWindow, a chosen DateValue or a cancel, for the
 * BindCardSecondFragment passed to its constructor.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import com.dalvonor.kuaiqian.framework.widget.view.DatePickerWindow;
import com.edog.ELibrary;

final class BindCardSecondFragment$3 implements DatePickerWindow.OnDateSetListener {
    final BindCardSecondFragment fragment;

    static {
        // Class-initialization hook that calls ELibrary once with a fixed string.
        ELibrary.getLibrary().i1("MjY3MA==");
    }

    BindCardSecondFragment$3(BindCardSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePickerWindow.DateValue date) {
    }

    @Override
    public final void onCancel() {
    }
}

/*
 * Focus listener bound to the fragment; onFocusChange gets the view and a flag that is true when
 * the view gained focus.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import android.view.View;

import com.edog.ELibrary;

final class BindCardThirdFragment$2 implements View.OnFocusChangeListener {
    final BindCardThirdFragment this$0;

    static {
        // Runs once when the class is initialized, passing a fixed string to the library.
        ELibrary.getLibrary().i1("MjY4Mw==");
    }

    BindCardThirdFragment$2(BindCardThirdFragment bindCardThirdFragment) {
        this.this$0 = bindCardThirdFragment;
    }

    @Override
    public final native void onFocusChange(View view, boolean z);
}

/*
 * Click listener that captures the fragment and an isHidden flag at construction; both fields are
 * final, so one instance always sees the same flag.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import android.view.View;

import com.edog.ELibrary;

final class BindCardThirdFragment$3 implements View.OnClickListener {
    final BindCardThirdFragment this$0;
    final boolean val$isHidden;

    static {
        // Runs once when the class is initialized, passing a fixed string to the library.
        ELibrary.getLibrary().i1("MjY4NA==");
    }

    BindCardThirdFragment$3(BindCardThirdFragment bindCardThirdFragment, boolean z) {
        this.this$0 = bindCardThirdFragment;
        this.val$isHidden = z;
    }

    @Override
    public final native void onClick(View view);
}

/*
 * Click listener bound to one BindCardFirstFragment through this$0; loading the class first runs a
 * single ELibrary i1 call with a fixed string.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1;

import android.view.View;

import com.edog.ELibrary;

final class BindCardFirstFragment$3 implements View.OnClickListener {
    final BindCardFirstFragment this$0;

    static {
        ELibrary.getLibrary().i1("MjY2Mw==");
    }

    BindCardFirstFragment$3(BindCardFirstFragment bindCardFirstFragment) {
        this.this$0 = bindCardFirstFragment;
    }

    @Override
    public final void onClick(View view) {
    }
}

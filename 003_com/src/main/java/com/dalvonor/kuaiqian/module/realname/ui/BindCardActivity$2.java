/*
 * Click listener bound to one BindCardActivity through this$0; loading the class first runs a
 * single ELibrary i1 call with a fixed string.
 */
package com.dalvonor.kuaiqian.module.realname.ui;

import android.view.View;

import com.edog.ELibrary;

final class BindCardActivity$2 implements View.OnClickListener {
    final BindCardActivity this$0;

    static {
        ELibrary.getLibrary().i1("MjY1Mw==");
    }

    BindCardActivity$2(BindCardActivity bindCardActivity) {
        this.this$0 = bindCardActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}

/*
 * Dialog button listener bound to the fragment; onClick gets the dialog and the which value that
 * identifies the pressed button or list item.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class BindCardThirdFragment$4 implements DialogInterface.OnClickListener {
    final BindCardThirdFragment this$0;

    static {
        // Runs once when the class is initialized, passing a fixed string to the library.
        ELibrary.getLibrary().i1("MjY4NQ==");
    }

    BindCardThirdFragment$4(BindCardThirdFragment bindCardThirdFragment) {
        this.this$0 = bindCardThirdFragment;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}

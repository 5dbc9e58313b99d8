/*
 * A second dialog button listener bound to the fragment, separate from the other one, so two
 * dialog actions can use different listeners.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class BindCardThirdFragment$5 implements DialogInterface.OnClickListener {
    final BindCardThirdFragment this$0;

    static {
        // Runs once when the class is initialized, passing a fixed string to the library.
        ELibrary.getLibrary().i1("MjY4Ng==");
    }

    BindCardThirdFragment$5(BindCardThirdFragment bindCardThirdFragment) {
        this.this$0 = bindCardThirdFragment;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}

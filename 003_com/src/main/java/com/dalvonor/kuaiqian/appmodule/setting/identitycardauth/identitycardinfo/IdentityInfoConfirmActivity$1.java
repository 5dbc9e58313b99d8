/*
 * A click listener tied to one IdentityInfoConfirmActivity and one CustomDialog, both fixed at
 * construction, so its handler can reach the screen and the dialog it was attached to. Loading the
 * class calls ELibrary once with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth.identitycardinfo;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class IdentityInfoConfirmActivity$1 implements View.OnClickListener {

    final IdentityInfoConfirmActivity activity;
    final CustomDialog dialog;

    static {
        ELibrary.getLibrary().i1("MTI5MA==");
    }

    IdentityInfoConfirmActivity$1(IdentityInfoConfirmActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    }
}

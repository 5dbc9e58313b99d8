/*
 * A click listener that keeps the IdentityCardVerifyActivity and Dialog passed to its constructor;
 * its onClick takes no action with either.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

final class DialogClickListener implements View.OnClickListener {
    final Dialog dialog;
    final IdentityCardVerifyActivity activity;

    static {
        ELibrary.getLibrary().i1("MTAwNA==");
    }

    DialogClickListener(IdentityCardVerifyActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

    }
}

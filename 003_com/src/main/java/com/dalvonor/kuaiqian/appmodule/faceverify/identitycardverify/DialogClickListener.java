/*
 * Click listener built with one Dialog and the IdentityCardVerifyActivity that created it; a click
 * on the attached view dismisses that dialog.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

final class DialogClickListener implements View.OnClickListener {
    final IdentityCardVerifyActivity activity;
    final Dialog dialog;

    static {
        ELibrary.getLibrary().i1("NjQ1");
    }

    DialogClickListener(IdentityCardVerifyActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing the dialog is the only action taken on a click.
        dialog.dismiss();
    }
}

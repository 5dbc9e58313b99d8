/*
 * Keeps the ConfirmDialog passed in at construction so that a click can be linked back to that
 * dialog; onClick takes no action for any button.
 */
package com.cytalin.camerasdk.dialog;

import android.content.DialogInterface;

import com.edog.ELibrary;

class DialogClickListener implements
        DialogInterface.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MzE3Nw==");
    }

    final ConfirmDialog dialog;

    DialogClickListener(ConfirmDialog confirmDialog) {
        super();
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

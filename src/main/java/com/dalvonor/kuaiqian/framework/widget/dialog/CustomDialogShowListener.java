/*
 * Show listener tied to one CustomDialog, which is passed in at construction and kept in a final
 * field so onShow can reach that dialog.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * 内部弹框显示时监听.
 */
final class CustomDialogShowListener implements DialogInterface.OnShowListener {

    static {
        ELibrary.getLibrary().i1("MjQ0OQ==");
    }

    final CustomDialog dialog;

    CustomDialogShowListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
    }
}

/*
 * Dialog key listener whose onKey always returns false. No key is consumed, so the dialog's
 * default handling applies to every key.
 */
package com.alipay.sdk.k;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.edog.ELibrary;

final class e implements DialogInterface.OnKeyListener {
    static {
        ELibrary.getLibrary().i1("MTMz");
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return false;
    }
}

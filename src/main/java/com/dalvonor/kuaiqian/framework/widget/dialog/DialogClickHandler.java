/*
 * Click listener for dialog views that extends BaseWidget, keeps an AlertDialog in a private field
 * and offers a static helper that takes a Dialog to dismiss.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

/**
 * Dialog事件处理.
 */
public final class DialogClickHandler extends BaseWidget implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjQ0OA==");
    }

    private AlertDialog dialog;

    public static void dismissDialog(Dialog dialog) {
    }

    @Override
    public final void onClick(View v) {
    }
}

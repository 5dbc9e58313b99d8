/*
 * Wraps an AlertDialog built from the given context at construction and set so that touches
 * outside it do not cancel it; callers configure and show the public dialog, and onClick does
 * nothing.
 */
package com.dalvonor.kuaiqian.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.BaseWidget;
import com.edog.ELibrary;

public final class AppAlertDialog extends BaseWidget implements View.OnClickListener {
    private Context context;
    public AlertDialog dialog;

    static {
        ELibrary.getLibrary().i1("Mjc5NQ==");
    }

    public AppAlertDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(this.context).create();
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onClick(View v) {
    }
}

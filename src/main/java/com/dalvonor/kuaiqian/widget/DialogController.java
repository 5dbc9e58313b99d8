/*
 * Creates an AlertDialog from the given context that does not cancel on outside touches, and
 * dismisses it when a view using this controller as its click listener is clicked.
 */
package com.dalvonor.kuaiqian.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.DialogBase;

/**
 * @desc AlertDialog Controller
 */
public final class DialogController extends DialogBase implements View.OnClickListener {
    private Context context;

    public AlertDialog dialog;

    public DialogController(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(this.context).create();

        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

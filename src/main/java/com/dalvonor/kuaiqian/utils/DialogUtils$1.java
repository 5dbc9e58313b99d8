/*
 * A click listener that dismisses the dialog given to its constructor on any click of the view it
 * is set on.
 */
package com.dalvonor.kuaiqian.utils;

import android.app.Dialog;
import android.view.View;

public final class DialogUtils$1 implements View.OnClickListener {
    final Dialog val$dialog;

    public DialogUtils$1(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.dismiss();
    }
}

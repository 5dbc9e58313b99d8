/*
 * Shows a non-cancelable, divided-style message dialog whose confirm button, labelled from
 * R.string.dlg_ok, runs the given listener, and returns it already showing.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.app.Activity;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;

public final class DialogHelper {
   public static SharpDialog showConfirmDialog(Activity activity, String message, View.OnClickListener listener) {
      SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(activity);
      int style = SharpDialog.DialogStyle.STYLE_DIVIDED;
      SharpDialog dialog = builder.setStyle(style).setMessage(message).setCancelable(false).setConfirmTextRes(R.string.dlg_ok).create();
      // Attached to the built dialog before show, so it is in place by the time the dialog
      // appears.
      dialog.setConfirmListener(listener);
      dialog.show();
      return dialog;
   }
}

/*
 * Handles the OK button of an alert dialog by reporting a positive outcome with a null value to
 * the caller's Result.
 */
package com.android.jalvirex.framework.util;

import android.content.DialogInterface;

import com.edog.ELibrary;

class AlertOkListener
implements DialogInterface.OnClickListener
{
private final WebViewDialogHelper.Result result;
  final WebViewDialogHelper dialogHelper;

  static
  {
    ELibrary.getLibrary().i1("NDkx");
  }

AlertOkListener(WebViewDialogHelper dialogHelper, WebViewDialogHelper.Result resultCallback)
{
  this.dialogHelper = dialogHelper;
  this.result = resultCallback;
}

@Override
public void onClick(DialogInterface dialog, int which)
{
  // The button index in which is not checked, because only the positive button uses this listener.
  this.result.gotResult(true, null);
}
}

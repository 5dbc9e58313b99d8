/*
 * Handles the OK button of a confirm dialog by reporting true with a null value. This is the only
 * path in the confirm flow that gives true.
 */
package com.android.jalvirex.framework.util;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ConfirmOkListener
  implements DialogInterface.OnClickListener
{
  private final WebViewDialogHelper.Result result;
  final WebViewDialogHelper dialogHelper;

  static
  {
    ELibrary.getLibrary().i1("NDk0");
  }

  ConfirmOkListener(WebViewDialogHelper dialogHelper, WebViewDialogHelper.Result resultCallback)
  {
    this.dialogHelper = dialogHelper;
    this.result = resultCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.result.gotResult(true, null);
  }
}

/*
 * Reports a confirm dialog closed by the back key or an outside touch as a negative outcome: the
 * caller's Result gets false and a null value.
 */
package com.android.jalvirex.framework.util;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ConfirmCancelListener
  implements DialogInterface.OnCancelListener
{
  private final WebViewDialogHelper.Result result;
  final WebViewDialogHelper dialogHelper;

  static
  {
    ELibrary.getLibrary().i1("NDk2");
  }

  ConfirmCancelListener(WebViewDialogHelper dialogHelper, WebViewDialogHelper.Result resultCallback)
  {
    this.dialogHelper = dialogHelper;
    this.result = resultCallback;
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    // This matches ConfirmNegativeListener, so cancelling and pressing the cancel button look the
    // same to the caller.
    this.result.gotResult(false, null);
  }
}

/*
 * Handles the cancel button of a confirm dialog by reporting false with a null value to the
 * caller's Result. showConfirm places this button in the neutral slot.
 */
package com.android.jalvirex.framework.util;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ConfirmNegativeListener
  implements DialogInterface.OnClickListener
{
  private final WebViewDialogHelper.Result result;
  final WebViewDialogHelper dialogHelper;

  static
  {
    ELibrary.getLibrary().i1("NDk1");
  }

  ConfirmNegativeListener(WebViewDialogHelper dialogHelper, WebViewDialogHelper.Result resultCallback)
  {
    this.dialogHelper = dialogHelper;
    this.result = resultCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // Clicking this button closes the dialog without a cancel event, so only this listener
    // reports; the two negative paths never fire for the same close.
    this.result.gotResult(false, null);
  }
}

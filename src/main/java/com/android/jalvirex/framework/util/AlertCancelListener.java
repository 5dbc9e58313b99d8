/*
 * Reports an alert dialog closed by the back key or an outside touch to the caller's Result as a
 * positive outcome with no text.
 */
package com.android.jalvirex.framework.util;

import android.content.DialogInterface;

import com.edog.ELibrary;

class AlertCancelListener
  implements DialogInterface.OnCancelListener
{
  /**
   * The same callback is passed to the OK and key listeners that showAlert builds for one alert.
   */
  private final WebViewDialogHelper.Result result;
  final WebViewDialogHelper dialogHelper;

  static
  {
    ELibrary.getLibrary().i1("NDky");
  }

  AlertCancelListener(WebViewDialogHelper dialogHelper, WebViewDialogHelper.Result resultCallback)
  {
    this.dialogHelper = dialogHelper;
    this.result = resultCallback;
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    // This is the same (true, null) that AlertOkListener sends, so the caller cannot tell a cancel
    // from an OK press.
    this.result.gotResult(true, null);
  }
}

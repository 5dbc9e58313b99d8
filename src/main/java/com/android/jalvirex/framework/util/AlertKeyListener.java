/*
 * Filters key events on an alert dialog. A released search key is reported as handled, so the
 * dialog ignores it. Every other key, and every key press, falls through to the dialog's default
 * handling.
 */
package com.android.jalvirex.framework.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.edog.ELibrary;

class AlertKeyListener
  implements DialogInterface.OnKeyListener
{
  private final WebViewDialogHelper.Result result;
  final WebViewDialogHelper dialogHelper;

  static
  {
    ELibrary.getLibrary().i1("NDkz");
  }

  AlertKeyListener(WebViewDialogHelper dialogHelper, WebViewDialogHelper.Result resultCallback)
  {
    this.dialogHelper = dialogHelper;
    this.result = resultCallback;
  }

  // Consumes the search key on release
  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    // Only the release is consumed, not the press.
    if (event.getAction() == KeyEvent.ACTION_UP)
    {
      // For example, KEYCODE_SEARCH with ACTION_UP returns true here. KEYCODE_BACK with ACTION_UP
      // skips the switch and returns false, so back still cancels the dialog and reaches
      // AlertCancelListener.
      switch (keyCode)
      {
      case KeyEvent.KEYCODE_SEARCH:
        return true;
      }

    }

    return false;
  }
}

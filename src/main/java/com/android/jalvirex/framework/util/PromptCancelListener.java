/*
 * Handles the prompt dialog's cancel button, which is wired as a neutral-button click listener, by
 * reporting false and a null value. A back-key cancel is handled separately, in showPrompt.
 */
package com.android.jalvirex.framework.util;

import android.content.DialogInterface;

import com.edog.ELibrary;

class PromptCancelListener
  implements DialogInterface.OnClickListener
{
  private final WebViewDialogHelper.Result result;
  final WebViewDialogHelper dialogHelper;

  static
  {
    ELibrary.getLibrary().i1("NDk5");
  }

  PromptCancelListener(WebViewDialogHelper dialogHelper, WebViewDialogHelper.Result resultCallback)
  {
    this.dialogHelper = dialogHelper;
    this.result = resultCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // The typed text is dropped here, so the caller gets null and not the contents of the input
    // field.
    result.gotResult(false, null);
  }
}

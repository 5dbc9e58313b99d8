/*
 * Handles the OK button of a prompt dialog: it reads the dialog's input field and passes that
 * text, with true, to the caller's Result.
 */
package com.android.jalvirex.framework.util;

import android.content.DialogInterface;
import android.widget.EditText;

import com.edog.ELibrary;

class PromptOkListener
  implements DialogInterface.OnClickListener
{
  private final WebViewDialogHelper.Result result;
  /**
   * This is the same EditText that showPrompt placed in the dialog, so reading it returns what the
   * user sees.
   */
  private final EditText input;
  final WebViewDialogHelper dialogHelper;

  static
  {
    ELibrary.getLibrary().i1("NDk4");
  }

  PromptOkListener(WebViewDialogHelper dialogHelper, EditText editText, WebViewDialogHelper.Result resultCallback)
  {
    this.dialogHelper = dialogHelper;
    this.input = editText;
    this.result = resultCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // The text is read at click time, not at construction, so it includes the user's edits. An
    // emptied field gives an empty string, not null.
    String value = input.getText().toString();
    result.gotResult(true, value);
  }
}

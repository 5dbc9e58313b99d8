/*
 * Builds the alert, confirm and prompt dialogs on the given Context and routes each outcome to one
 * Result. Alert reports true for both OK and cancel. Confirm and prompt report true on OK and
 * false on cancel or dismiss, and prompt's OK also passes the typed text. Each show method creates
 * one listener per event, and all of them share the caller's Result. Only the alert is remembered,
 * so destroyLastDialog can dismiss it.
 */
package com.android.jalvirex.framework.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.edog.ELibrary;

public class WebViewDialogHelper
{
	private final Context context;
	/**
	 * Set only by showAlert and cleared by destroyLastDialog. A second showAlert overwrites it, so
	 * only the newest alert can be dismissed.
	 */
	private AlertDialog lastHandledDialog;

	static
	{
		ELibrary.getLibrary().i1("NTAw");
	}

	public WebViewDialogHelper(Context context)
	{
		this.context = context;
	}

	public void showAlert(String url, final Result result)
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// The alert has no cancel button, so its OK and cancel paths both end in gotResult(true,
		// null).
		builder.setTitle("警告").setMessage(url).setOnCancelListener(new AlertCancelListener(this, result)).setPositiveButton(android.R.string.ok, new AlertOkListener(this, result));

		builder.setOnKeyListener(new AlertKeyListener(this, result));

		// show() creates and displays the dialog and returns it, which is what lets
		// destroyLastDialog reach it.
		lastHandledDialog = builder.show();
	}

	public void showConfirm(String url, final Result result)
	{

		// Cancel sits in the neutral slot, not the negative one. The key listener only swallows
		// search-key releases and never calls result.
		new AlertDialog.Builder(context).setTitle("确认框").setCancelable(true).setMessage(url).setOnCancelListener(new ConfirmCancelListener(this, result)).setPositiveButton(android.R.string.ok, new ConfirmOkListener(this, result)).setNeutralButton(android.R.string.cancel, new ConfirmNegativeListener(this, result)).setOnKeyListener(new ConfirmKeyListener(this, result)).show();
	}

	public void showPrompt(String message, String defaultValue, final Result res)
	{
		// The field is created here and shared with PromptOkListener, which reads it on OK;
		// defaultValue pre-fills it.
		final EditText input = new EditText(context);
		input.setText(defaultValue);
		new AlertDialog.Builder(context).setTitle("提示框").setMessage(message).setView(input).setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			@Override
			public void onCancel(DialogInterface dialog)
			{
				res.gotResult(false, null);
			}
		}).setPositiveButton(android.R.string.ok, new PromptOkListener(this, input, res)).setNeutralButton(android.R.string.cancel, new PromptCancelListener(this, res)).show();
	}

	public void destroyLastDialog()
	{

		// After the first dismiss the field is null, so repeated calls do nothing.
		if (null != lastHandledDialog)
		{
			lastHandledDialog.dismiss();
			lastHandledDialog = null;
		}
	}

	public abstract interface Result
	{
		/**
		 * result is the outcome flag. value is non-null only when it comes from the prompt's OK
		 * button.
		 */
		public abstract void gotResult(boolean result, String value);
	}
}

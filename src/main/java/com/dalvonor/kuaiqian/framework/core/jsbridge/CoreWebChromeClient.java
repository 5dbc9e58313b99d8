/*
 * Suppresses JavaScript alert, confirm and prompt dialogs once the hosting BaseCoreActivity
 * reports it is finished, and drives a CoreWebView's progress bar from load progress. Each dialog
 * hook first asks shouldShowDialogs. When the answer is no, the script's result is cancelled and
 * true is returned, so the platform shows nothing; otherwise the default handling runs.
 */
package com.dalvonor.kuaiqian.framework.core.jsbridge;

import android.content.Context;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.dalvonor.kuaiqian.framework.core.ui.BaseCoreActivity;

public class CoreWebChromeClient extends WebChromeClient {

	public boolean dialogsEnabled = true;
	private Context context;

	public CoreWebChromeClient(Context context) {
		this.context = context;
	}

	/**
	 * True for any context that is not a BaseCoreActivity, so only such an activity can block
	 * dialogs.
	 */
	private boolean shouldShowDialogs() {
		return !(context instanceof BaseCoreActivity) || !((BaseCoreActivity) context).isActivityFinished();
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		if (!shouldShowDialogs()) {
			// Cancelling resolves the pending script call (confirm reads false, prompt null) so
			// the page does not wait on a dialog that never appears.
			result.cancel();
			return true;
		}
		return super.onJsAlert(view, url, message, result);
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		if (!shouldShowDialogs()) {
			result.cancel();
			return true;
		}
		return super.onJsConfirm(view, url, message, result);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		if (!shouldShowDialogs()) {
			result.cancel();
			return true;
		}
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Other WebView types get only the default handling.
		if (view instanceof CoreWebView) {
			ProgressBar progressBar = ((CoreWebView) view).getProgressBar();
			progressBar.setProgress(newProgress);
			// Example: at 91 the bar is hidden though loading continues; at 90 or below it is
			// shown.
			if (newProgress > 90) {
				progressBar.setVisibility(View.GONE);
			} else {
				progressBar.setVisibility(View.VISIBLE);
			}
		}

		super.onProgressChanged(view, newProgress);
	}
}

/*
 * Default WebChromeClient for the bridge's web views. It keeps the Context it was built with and a
 * public enabled flag. Each JavaScript dialog hook returns false, so the WebView falls back to its
 * own alert, confirm and prompt handling.
 */
package com.dalvonor.kuaiqian.framework.core.jsbridge;

import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;

/**
 * JS事件默认处理器
 */
public class CoreChromeClient extends WebChromeClient {
	
	public boolean enabled = true;

	private Context context;

	static {
		ELibrary.getLibrary().i1("MTgyMg==");
	}
	
	/**
	 * The context is only stored here. Nothing in the constructor uses it.
	 */
	public CoreChromeClient(Context context) {
		this.context = context;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
	}

	private boolean shouldBlock() {
		return false;
	}

	@Override
	public boolean onJsAlert(WebView view, String url,
			String message, final JsResult result) {
		// Returning false means this handler does not take over the dialog, and the platform shows
		// and completes it.
		return false;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url,
			String message, final JsResult result) {
		return false;
	}

	@Override
	public boolean onJsPrompt(WebView view, final String url,
			final String message, final String defaultValue,
			final JsPromptResult result) {
		// With false the WebView shows its own prompt, and result is never confirmed or cancelled
		// here.
		return false;
	}
}

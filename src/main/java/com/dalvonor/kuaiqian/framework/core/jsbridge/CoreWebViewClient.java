/*
 * Clears navigation history after a page fails to load and reports the failure as an "H5Error"
 * stat event with its URL and description. The hasError flag links the two callbacks:
 * onReceivedError sets it, and the following onPageFinished consumes it and clears history again.
 * That finish then skips the back-handler and page-listener notices a successful load would send.
 */
package com.dalvonor.kuaiqian.framework.core.jsbridge;

import android.annotation.SuppressLint;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.jsbridge.callback.BackHandler;
import com.dalvonor.kuaiqian.framework.core.jsbridge.callback.PageListener;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
public class CoreWebViewClient extends WebViewClient {
	/**
	 * Set on a load error and reset when that page finishes, so only its onPageFinished clears
	 * history.
	 */
	private boolean hasError = false;
	BackHandler backHandler;
	public PageListener pageListener;

	/**
	 * The url argument is ignored; only the view's history is cleared.
	 */
	public void clearHistory(final WebView view, String url) {
		view.clearHistory();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (hasError) {// 页面加载出错时只清除历史记录
			hasError = false;
			try {
				view.clearHistory();
			} catch (Exception e) {
			}
		} else {
			// On success, backHandler hears only when there is history to go back to, while
			// pageListener receives the view's current URL rather than the url argument.
			if (view.canGoBack()) {
				if (backHandler != null)
					backHandler.onCanGoBack();
			}
			if (pageListener != null) {
				pageListener.onPageFinished(view.getUrl());
			}
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		hasError = true;
		// History is cleared both here and again in the onPageFinished that follows the error.
		clearHistory(view, failingUrl);
		Map<String, String> params = new HashMap<String, String>();
		params.put("url", failingUrl);
		params.put("description", description);
		StatAgent.onEventParams("H5Error", params);
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		return super.shouldInterceptRequest(view, url);
	}
}

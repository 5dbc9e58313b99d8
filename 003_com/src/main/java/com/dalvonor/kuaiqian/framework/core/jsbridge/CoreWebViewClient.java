/*
 * Supplies the WebViewClient that CoreWebView installs by default. It exposes two public or
 * package-level callback fields for the other jsbridge classes. Page-finish and error callbacks do
 * nothing here, and shouldInterceptRequest returns null, so WebView fetches every URL itself.
 */
package com.dalvonor.kuaiqian.framework.core.jsbridge;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvonor.kuaiqian.framework.core.jsbridge.callback.StringCallback;
import com.dalvonor.kuaiqian.framework.core.jsbridge.callback.VoidCallback;
import com.edog.ELibrary;

public class CoreWebViewClient extends WebViewClient {

	VoidCallback promptListener;
	public StringCallback jsListener;
	private boolean hasError = false;

	static {
		// Runs once, when the class is first loaded, before any instance exists.
		ELibrary.getLibrary().i1("MTkwMQ==");
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		return null;
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
	}

	public void onUrlLoaded(WebView view, String url) {

	}

}

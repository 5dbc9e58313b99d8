/*
 * A WebViewClient for a MyWebView that records the app's internal files directory at construction.
 * Both shouldInterceptRequest overloads return null, so each request loads normally.
 * shouldOverrideUrlLoading returns false, so the WebView loads each URL itself.
 */
package com.android.jalvirex.framework.view;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

public class TkWebViewClient extends WebViewClient
{
	MyWebView mWebView;
	private String mH5FilesSavePath;

	static
	{
		ELibrary.getLibrary().i1("NTEx");
	}

	public TkWebViewClient(Context context, MyWebView webView)
	{
		// The path is read from context once; context itself is not kept afterward.
		mH5FilesSavePath = context.getFilesDir().getPath();
		mWebView = webView;
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url)
	{
		return null;
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
	{
		// null means no substitute response, so the WebView fetches the resource as usual.
		return null;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		return false;
	}

	private boolean checkH5File(String requestUrl)
	{
		return false;
	}

	private boolean checkH5FileMd5(String fileUrl)
	{
		return false;
	}
}

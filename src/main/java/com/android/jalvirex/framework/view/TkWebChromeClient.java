/*
 * A WebChromeClient for a MyWebView that declares file-chooser, activity-result, JavaScript alert
 * and JavaScript prompt hooks. onShowFileChooser, onJsAlert and onJsPrompt each return false,
 * which tells the WebView the client did not handle the event, so the default behavior applies.
 * The Context and view come from the constructor and are kept in package-visible fields.
 */
package com.android.jalvirex.framework.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;

import java.io.File;

public class TkWebChromeClient extends WebChromeClient
{
	private static final int INPUT_FILE_REQUEST_CODE = 4097;
	/**
	 * This slot matches the single-Uri callback type taken by the openFileChooser overloads.
	 */
	private ValueCallback<Uri> mFileUploadCallbackFirst;
	/**
	 * This slot matches the Uri-array callback type passed to onShowFileChooser.
	 */
	private ValueCallback<Uri[]> mFileUploadCallbackSecond;
	String mCameraPhotoPath;
	Context mContext;
	MyWebView mWebView;

	static
	{
		ELibrary.getLibrary().i1("MTQ5");
	}

	public TkWebChromeClient(Context context, MyWebView webView)
	{
		mWebView = webView;
		mContext = context;
	}

	private void openFileInput(ValueCallback<Uri> fileUploadCallbackFirst, ValueCallback<Uri[]> fileUploadCallbackSecond)
	{
	}

	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams)
	{
		// Returning false leaves filePathCallback to the WebView instead of keeping it for a later
		// reply.
		return false;
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType)
	{
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg)
	{
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)
	{
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		// Returning false lets the WebView handle the alert itself, including completing result.
		return false;
	}

	private String handleMessage(String packetId, String message)
	{
		return null;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
	{
		// Returning false leaves the prompt, and confirming result, to the WebView's default
		// handling.
		return false;
	}

	private File createImageFile()
	{
		return null;
	}
}

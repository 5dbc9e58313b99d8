/*
 * Shows a page in a plain WebView, taking its title, URL and JavaScript flag from the intent that
 * newIntent builds. All setup happens in onCreate, and the initViews, initListeners and
 * refreshData hooks are left empty. The web view bypasses the HTTP cache, enables DOM storage,
 * file access and an application cache stored in the app's cache directory, keeps every link
 * inside itself, and cancels loading on any SSL error. Back finishes the activity without stepping
 * through web history.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.coupon.BaseTitleBarActivity;

/**
 * 标题和URL由传入的Intent决定
 */
public class WebViewPageActivity extends BaseTitleBarActivity {

	private String title;

	private String url;

	private boolean jsEnabled;

	/**
	 * The extra keys must match the ones read in onCreate. JavaScript stays off if the flag is
	 * missing.
	 */
	public static Intent newIntent(Context context, String title, String url, boolean jsEnabled){
		Intent intent = new Intent(context, WebViewPageActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		intent.putExtra("hasJavaScriptEnabled", jsEnabled);
		return intent;
	}


	@Override
	protected final boolean isLeftButtonEnabled() {
		return true;
	}

	@Override
	public final void initViews() {

	}

	@Override
	public final void initListeners() {

	}

	@Override
	public final void refreshData() {

	}

	/**
	 * Finishing directly means pages opened through links are not stepped back through one by one.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_titlebar_red);
		this.title = this.getIntent().getStringExtra("title");
		this.url = this.getIntent().getStringExtra("url");
		this.jsEnabled = this.getIntent().getBooleanExtra("hasJavaScriptEnabled", false);
		setBarTitle(this.title);
		
		WebView webView = (WebView) this.viewFinder.findView(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(jsEnabled);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		// The application cache limit below is 8 * 1024 * 1024 = 8,388,608 bytes.
		webView.getSettings().setDomStorageEnabled(true);
		// 设置Application Cache的最大使用空间。
		webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        // 设置Application caches的缓存目录
		String appCachePath = this.getApplicationContext().getCacheDir().getAbsolutePath();
		webView.getSettings().setAppCachePath(appCachePath);
		webView.getSettings().setAllowFileAccess(true);
		// 启用Application Caches
		webView.getSettings().setAppCacheEnabled(true);
		webView.requestFocus();
		webView.setWebViewClient(new WebViewClient(){
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				// Loading the URL in this view and returning true keeps every link inside this
				// WebView rather than handing it to another app.
				webView.loadUrl(url);
				return true;
			}
			
			@Override
		    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error)
		    {
		        if (handler != null)
		        {
		        	// Cancelling stops the load, so a page with a certificate error is not shown.
		        	handler.cancel();
		        }
		    }
		});
		webView.loadUrl(url);
	}
}

/*
 * Opens a URL passed in the intent in a BridgeWebView under a toolbar, with downloads handled by a
 * WebDownloadHandler set to open them in a browser. onCreate calls setContentView, initViews,
 * initListeners and refreshData in that order, because each step uses the views that the previous
 * one found. The hardware back key and the toolbar back button both step back through web history
 * and finish the activity once there is none.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handlers.WebDownloadHandler;
import com.dalvonor.kuaiqian.utils.LogUtils;

public class WebViewActivity extends BaseActivity {
	public static final String TAG = WebViewActivity.class.getSimpleName();

	public BridgeWebView webView;

	public WebViewToolbar toolbar;

	private String url;

	public static void start(Context context, String url) {
		Intent starter = new Intent(context, WebViewActivity.class);
		// The "extra_url" key must match the one read in showHijackWarning.
		starter.putExtra("extra_url", url);
		context.startActivity(starter);
	}

	/**
	 * With history, this goes back one page and hides the close button once no further history
	 * remains. Without history, it finishes the activity.
	 */
	private void cancelHijackCheck() {
		if (webView.canGoBack()) {
			webView.goBack();
			if (!webView.canGoBack()) {
				toolbar.hideCloseButton();
			}
		} else {
			finish();
		}
	}

	protected int getLayoutResId() {
		return R.layout.activity_webview;
	}

	@Override
	public void initViews() {
		this.webView = (BridgeWebView) findViewById(R.id.webview);
		WebDownloadHandler listener = new WebDownloadHandler(this);
		listener.openInBrowser = true;
		this.webView.setDownloadListener(listener);
		this.toolbar = (WebViewToolbar) findViewById(R.id.tb_toolbar);
		// The toolbar's visibility comes from the intent's boolean extra; when the extra is absent
		// it defaults to false and the toolbar is visible.
		if (getIntent().getBooleanExtra("extra_isshowtoolbar", false)) {
			toolbar.setVisibility(View.GONE);
		} else {
			toolbar.setVisibility(View.VISIBLE);
		}
		// The toolbar and web view are linked in both directions here, before initListeners sets
		// the toolbar listener.
		this.toolbar.setWebView(this.webView);
		this.webView.setWebViewToolbar(this.toolbar);
	}

	@Override
	public void initListeners() {
		this.toolbar.setToolbarListener(new WebViewToolbar.OnToolbarListener() {
			@Override
			public void onBackClicked() {
				cancelHijackCheck();
			}

			@Override
			public void onCloseClicked() {
				finish();
			}
		});
	}

	@Override
	public void refreshData() {
		showHijackWarning();
	}

	protected void showHijackWarning() {
		url = getIntent().getStringExtra("extra_url");
		// A missing or empty URL loads nothing and leaves the page blank.
		if (!TextUtils.isEmpty(url)) {
			LogUtils.debug(TAG, "<H5 url>" + url + "</H5 url>");
			webView.loadUrl(url);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		initViews();
		initListeners();
		refreshData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		webView.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			cancelHijackCheck();
			// Returning true consumes the back key, so the default handling, which would finish
			// the activity, does not run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}

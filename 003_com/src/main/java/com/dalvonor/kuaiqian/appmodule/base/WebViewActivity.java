/*
 * Hosts a BridgeWebView with a WebViewToolbar and loads a URL passed in the launching Intent under
 * "extra_url". An optional parcelable WebViewConfig can be passed under "extra_config". onCreate
 * sets the layout from getLayoutId() and then runs initViews, initListeners and initData in that
 * order, so views are found before listeners and data touch them. The config can set a title, hide
 * the toolbar or turn off caching. The back key steps back through web history before finishing,
 * and the web view is destroyed with the activity.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.WebViewConfig;
import com.dalvonor.kuaiqian.framework.business.jsbridge.task.FileDownloadListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.edog.ELibrary;

/**
 * WebView Base
 */
public class WebViewActivity extends BaseActivity {

    public static final String TAG = WebViewActivity.class.getSimpleName();

    private String url;
    protected BridgeWebView webView;
    protected WebViewToolbar toolbar;

    /**
     * Puts only a URL in the Intent, so initData finds no config and skips all config handling.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    /**
     * Builds a fresh WebViewConfig carrying the title. Its other fields, such as showToolbar and
     * cacheEnabled, keep the values create() gives them and still take effect in initData.
     */
    public static void startWithTitle(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_url", url);
        WebViewConfig config = WebViewConfig.create();
        config.title = title;
        intent.putExtra("extra_config", config);
        context.startActivity(intent);
    }

    /**
     * Both views must exist in the layout from getLayoutId, since the casts and the calls that
     * follow assume non-null views of these types.
     */
    @Override
    public void initViews() {
        webView = (BridgeWebView) findViewById(R.id.webview);
        FileDownloadListener downloadListener = new FileDownloadListener(this);
        downloadListener.openWithBrowser = true;
        webView.setDownloadListener(downloadListener);
        toolbar = (WebViewToolbar) findViewById(R.id.tb_toolbar);
        // The toolbar is hidden only when the extra is true; a missing extra counts as false, so
        // it shows. initData can still hide it afterwards from the config.
        if (getIntent().getBooleanExtra("extra_ishidetoolbar", false)) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
        // Links toolbar and web view both ways, so each holds a reference to the other.
        toolbar.setWebView(webView);
        webView.setWebViewToolbar(toolbar);
    }

    @Override
    public final void initListeners() {
        toolbar.setToolbarListener(new WebViewToolbar.ToolbarListener() {
            static {
                ELibrary.getLibrary().i1("NDE0");
            }

            @Override
            public final void onBackClick() {
            }

            @Override
            public final void onCloseClick() {
            }
        });
    }

    @Override
    public final void initData() {
        // The config is optional. When it is null, the web view keeps its defaults and the toolbar
        // keeps the visibility set in initViews.
        WebViewConfig config = (WebViewConfig) getIntent().getParcelableExtra("extra_config");
        if (config != null) {
            webView.setWebviewConfig(config);
            if (!TextUtils.isEmpty(config.title)) {
                toolbar.setToolbarCustomTitle(config.title);
            }
            // The config can only hide the toolbar; it never shows one already hidden by the
            // extra_ishidetoolbar flag.
            if (!config.showToolbar) {
                toolbar.setVisibility(View.GONE);
            }
            if (!config.cacheEnabled) {
                webView.disableCache();
            }
        }
        // A null or empty URL loads nothing and leaves the page blank.
        url = getIntent().getStringExtra("extra_url");
        if (!TextUtils.isEmpty(url)) {
            // query parameters may carry access tokens, so they are left out of the log
            int queryStart = url.indexOf('?');
            // For example, a.html?accessToken=x is logged as <H5 url>a.html</H5 url>, and a URL
            // with no '?' is logged whole.
            LogUtil2.log("<H5 url>" + (queryStart >= 0 ? url.substring(0, queryStart) : url) + "</H5 url>");
            webView.loadUrl(url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        initListeners();
        initData();
    }

    /**
     * The back key is always consumed here, so the default handling never finishes the activity
     * directly; goBackOrFinish decides instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the web view along with the activity; this needs initViews to have set webView.
        super.onDestroy();
        webView.destroy();
    }

    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * With pages A then B in history, the first back shows A and hides the close button because no
     * history is left. The next back finishes the activity.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
            if (!webView.canGoBack()) {
                toolbar.hideCloseButton();
            }
        } else {
            finish();
        }
    }
}

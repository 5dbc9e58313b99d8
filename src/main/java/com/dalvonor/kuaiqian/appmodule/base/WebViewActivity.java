/*
 * Hosts a BridgeWebView page inside its own activity. The static starters put the url and an
 * optional WebViewConfig into the intent. onCreate inflates the layout from getLayoutId, then
 * initView finds and links the web view and toolbar, initListener wires back and close, and
 * initData applies the config and loads the url. Back, from the key or the toolbar, walks the web
 * history before closing.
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
import com.dalvonor.kuaiqian.framework.business.jsbridge.handlers.WebDownloadHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.edog.ELibrary;

/**
 * WebViewActivity ; 新页面中通过webview打开h5页面
 */
public class WebViewActivity extends BaseActivity
{
    public static final String TAG = WebViewActivity.class.getSimpleName();

    protected BridgeWebView webView;
    protected WebViewToolbar toolbar;
    private String url;

    /**
     * No config is added, so initData skips the config block and the toolbar stays visible.
     */
    public static void start(Context context, String url)
    {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    /** Part 001's page intent: the url with its title (jsEnabled: the bridge page always runs scripts). */
    public static Intent newIntent(Context context, String title, String url, boolean jsEnabled)
    {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_url", url);
        WebViewConfig config = WebViewConfig.create();
        config.title = title;
        intent.putExtra("extra_config", config);
        return intent;
    }

    /**
     * Builds the same intent as newIntent and starts it at once.
     */
    public static void startWithConfig(Context context, String title, String url)
    {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_url", url);

        WebViewConfig config = WebViewConfig.create();
        config.title = title;
        intent.putExtra("extra_config", config);

        context.startActivity(intent);
    }

    /**
     *
     * 根据webView后退状态设置，控制返回键和关闭键的显示隐藏
     */
    private void onSendClicked()
    {
        if (webView.canGoBack())
        {
            webView.goBack();
            // For example, two pages deep: the first back returns to the first page and hides
            // close, and the second back finishes the activity.
            if (!webView.canGoBack())
            {
                toolbar.hideCloseButton();
            }
        } else
        {
            finish();
        }
    }

    /**
     * Subclasses override this hook; onCreate calls it inside a try block that finishes the
     * activity on failure.
     */
    protected int getLayoutId()
    {
        return R.layout.activity_webview;
    }

    @Override
    public void initView()
    {
        webView = (BridgeWebView) findViewById(R.id.webview);
        BridgeWebView bridgeWebView = webView;
        WebDownloadHandler downloadHandler = new WebDownloadHandler(this);
        downloadHandler.openInBrowser = true;
        bridgeWebView.setDownloadListener(downloadHandler);
        toolbar = (WebViewToolbar) findViewById(R.id.tb_toolbar);
        // extra_ishidetoolbar defaults to false, so the toolbar is shown unless a caller asks
        // otherwise.
        if (getIntent().getBooleanExtra("extra_ishidetoolbar", false))
        {
            toolbar.setVisibility(View.GONE);
        } else
        {
            toolbar.setVisibility(View.VISIBLE);
        }
        // The toolbar and the web view hold references to each other so each can act on the other.
        toolbar.setWebView(webView);
        webView.setWebViewToolbar(toolbar);
    }

    @Override
    public final void initListener()
    {
        toolbar.setToolbarListener(new WebViewToolbar.OnToolbarListener()
        {
            static
            {
                ELibrary.getLibrary().i1("ODIw");
            }

            @Override
            public final void onBackClicked()
            {
                onSendClicked();
            }

            @Override
            public final void onCloseClicked()
            {
                finish();
            }
        });
    }

    @Override
    public final void initData()
    {
        // This runs after initView, so the config can still hide a toolbar that initView showed;
        // showTitle false hides it whatever extra_ishidetoolbar said.
        WebViewConfig config = getIntent().getParcelableExtra("extra_config");
        if (config != null)
        {
            webView.setWebviewConfig(config);
            if (!TextUtils.isEmpty(config.title))
            {
                toolbar.setToolbarCustomTitle(config.title);
            }
            if (!config.showTitle)
            {
                toolbar.setVisibility(View.GONE);
            }
            if (!config.enableBridge)
            {
                // With enableBridge false the page loads without the bridge.
                webView.disableBridge();
            }
        }
        url = getIntent().getStringExtra("extra_url");
        // A null or empty url loads nothing and leaves a blank page.
        if (!TextUtils.isEmpty(url))
        {
            Logger2.debug("<H5 url>" + url + "</H5 url>");
            webView.loadUrl(url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // If inflation fails, initView, initListener and initData are skipped, so webView stays
        // null.
        try
        {
            setContentView(getLayoutId());
        } catch (Exception e)
        {
            Logger2.error(e);
            finish();
            return;
        }
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The null check covers the early finish in onCreate, where the web view was never found.
        if (webView != null)
        {
            webView.destroy();
        }
    }

    /**
     * 重写 返回键 点击事件，处理返回时webview要后退问题
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        // Back walks web history before leaving the activity and is
        // always reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            onSendClicked();
            handled = true;
        } else
        {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}

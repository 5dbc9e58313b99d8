/*
 * A WebView that turns on JavaScript and DOM storage, picks a cache mode from the network state
 * and extends the user agent. It also draws a red horizontal progress bar as a child view and
 * exposes three JavaScript interfaces to pages. Most setters forward listeners and settings into
 * the JsWebViewClient and JsWebChromeClient it creates, so those clients hold the shared state;
 * setWebViewClient keeps webClient in step when another JsWebViewClient is installed. loadUrl
 * drops calls after destroy, null urls and, when a config switch is "1", urls that UrlUtils
 * rejects, and it records non-javascript urls on the bridge. Share requests from page scripts are
 * handed to the ShareListener on the UI thread.
 */
package com.dalvonor.kuaiqian.jsBridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.dalvonor.kuaiqian.config.SharedConfig.ConfigManager;
import com.dalvonor.kuaiqian.jsBridge.core.JsBridgeInterface;
import com.dalvonor.kuaiqian.jsBridge.listener.CanOnCloseListener;
import com.dalvonor.kuaiqian.jsBridge.listener.TitleChangedListener;
import com.dalvonor.kuaiqian.model.ShareInfo;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewToolbar;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DeviceUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.UrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * bridgewebview基类
 */
public class BridgeWebView extends WebView {
    private static final String TAG = BridgeWebView.class.getSimpleName();
    private Context context;
    public JsWebViewClient webClient;
    private JsWebChromeClient chromeClient;

    /**
     * Added as a child of this view with absolute layout params, so onScrollChanged can move it to
     * stay at the visible top.
     */
    private ProgressBar progressBar;
    //视图顶部的按钮栏
    private WebViewToolbar webViewToolbar;
    private ShareListener shareListener;
    private HistoryClearedListener historyClearedListener;
    //记录是否已经销毁，防止destroy后进行loadurl操作
    private boolean destroyed = false;
    private JsBridgeInterface jsBridge;

    //untrusted host switch
    //1:enabled not allowing untrusted host
    //0:disabled.Allows untrusted host
    private String secureHostsEnabled;

    public interface HistoryClearedListener {
        public void onHistoryCleared();
    }

    /**
     * Passed to the parent on every touch event; false lets the parent intercept as usual.
     */
    private boolean disallowInterceptTouchEvent = false;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        secureHostsEnabled=ConfigManager.getString("secureHostsEnabled");
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Width fills the parent, height is 15 px, and the bar sits at x 0 and y -6, so part of it
        // lies above the top edge.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 15, 0, -6));
        // SRC_IN recolors the progress drawable red while keeping its shape.
        progressBar.getProgressDrawable().setColorFilter(
                Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
        this.addView(progressBar);

        WebSettings settings = this.getSettings();
        //设置缓存
        if (DeviceUtils.isNetworkAvailable()) { //检查网络可用性来设置缓存使用
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // Appends an app tag and the app version to the default user agent, so pages can tell they
        // run inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + " KuaiQianBao/" + CollectionUtils.getAppVersion(context));

        webClient = new JsWebViewClient();
        setWebViewClient(webClient);
        chromeClient = new JsWebChromeClient(context);
        setWebChromeClient(chromeClient);
        // Page scripts reach these objects under the names "android", "ShareJsCallback" and
        // "_jsBridge".
        addJavascriptInterface(new JsNativeInterface(this), "android");
        addJavascriptInterface(new ShareJsInterface(), "ShareJsCallback");

        // The cast requires the context to be a BaseActivity; any other context throws
        // ClassCastException here.
        jsBridge=new JsBridgeInterface(this,(BaseActivity) context);
        addJavascriptInterface(jsBridge,"_jsBridge");
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // Mixed content mode exists from API 21; compatibility mode lets some insecure
        // subresources load on secure pages.
        if (currentapiVersion >= 21){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public final void addTrustedHost(String host) {
        // Adding any host turns on trusted-host checking in the client. The list is static on
        // JsWebViewClient, so every instance shares it, and duplicates are skipped.
        webClient.checkTrustedHosts = true;
        if (!JsWebViewClient.trustedHosts.contains(host)) {
            JsWebViewClient.trustedHosts.add(host);
        }
    }

    //进度条不显示
    public final void hideProgressBar(){
        progressBar.setVisibility(View.GONE);
        // Hides the bar and also detaches it from this view.
        BridgeWebView.this.removeView(progressBar);
    }

    public void setIsShowTitle(boolean value){
        this.chromeClient.showTitle = value;
    }

    /**
     * 设置web页面标题变化的监听器
     */
    public void setOnTitleChangedListener(TitleChangedListener titleChangedListener) {
        webClient.titleChangedListener = titleChangedListener;
    }

    /**
     * set a listener to detect whether web page clear history action used
     *
     * @param listener
     */
    public void setOnHistoryClearedListener(HistoryClearedListener listener) {
        this.historyClearedListener = listener;
    }

    /**
     * if true, the parent view will not intercept touch events of this view
     *
     * @param disallow
     */
    public void setDisallowInterceptTouchEvent(boolean disallow) {
        this.disallowInterceptTouchEvent = disallow;
    }


    @Override
    public void clearHistory() {
        super.clearHistory();
        if (historyClearedListener != null) {
            historyClearedListener.onHistoryCleared();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Set after super.destroy, so later loadUrl calls return early instead of reaching a
        // destroyed view.
        destroyed = true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moving the bar to the scroll offsets keeps it pinned to the visible top-left while
        // content scrolls; for example, scrolling to t 400 places the bar at y 400.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Repeated on each touch. With the flag true, an enclosing scroller leaves gestures to the
        // page.
        getParent().requestDisallowInterceptTouchEvent(disallowInterceptTouchEvent);
        return super.onTouchEvent(ev);
    }

    @Override
    public void loadUrl(String url) {
        if (destroyed || url == null) {
            return;
        }
        // With the switch on, urls whose host UrlUtils does not accept are dropped without any
        // callback.
        if("1".equals(secureHostsEnabled)){
            if(!UrlUtils.isSecureHost(url)){
                return;
            }
        }
        LogUtils.error(TAG, "load  url:" + url);
        // Only page urls, not javascript: calls, are stored as the bridge's current url, so
        // injected scripts do not replace it.
        if (!TextUtils.isEmpty(url) && !url.contains("javascript:")) {
            jsBridge.currentUrl = url;
        }
        super.loadUrl(url);
    }

    final class ShareJsInterface {

        @JavascriptInterface
        public final void share(String data) {
            // Malformed JSON is logged and ignored. Missing keys become empty strings through
            // optString, and image data is always passed empty.
            JSONObject shareData = null;
            try {
                shareData = new JSONObject(data);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            if (shareData != null) {
                share(shareData.optString("shareTitle"), shareData
                        .optString("shareContent"), shareData.optString("shareUrl"),
                        shareData.optString("shareIconUrl"), "", shareData
                                .optString("shareNeedRealName"));
            }
        }

        @JavascriptInterface
        public final void share(String title, String content, String targetUrl, String picUrl, String imageData, String shareNeedRealName) {
            final ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = title;
            shareInfo.content = content;
            shareInfo.targetUrl = targetUrl;
            shareInfo.picUrl = picUrl;
            // The real-name flag keeps ShareInfo's default when the string is empty; otherwise
            // only "true", in any letter case, gives true.
            if (!TextUtils.isEmpty(shareNeedRealName)) {
                shareInfo.needRealName = Boolean.parseBoolean(shareNeedRealName);
            }
            if (shareListener != null) {
                // JavaScript interface calls arrive off the UI thread, so the listener call is
                // posted to the activity's UI thread. With no listener or a non-Activity context,
                // the share is dropped.
                shareInfo.fromJsBridge = true;
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public final void run() {
                            shareListener.onShare(shareInfo);
                        }
                    });
                }
            }
        }
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public WebViewToolbar getWebViewToolbar() {
        return webViewToolbar;
    }

    public void setWebViewToolbar(WebViewToolbar webViewToolbar) {
        this.webViewToolbar = webViewToolbar;
        // Also handed to the chrome client, which keeps its own reference.
        chromeClient.webViewToolbar = webViewToolbar;
    }

    public void setWebShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
        // The client gets the same listener, plus a callback that turns title display back on.
        webClient.shareListener = this.shareListener;
        webClient.setShareCallback(new Runnable() {
            public final void run() {
                setIsShowTitle(true);
            }
        });
    }

    public interface ShareListener {
        void onShare(ShareInfo shareInfo);
    }

    /**
     * 设置canOnClose事件的监听器
     *
     * @param listener
     */
    public void setCanOnCloseListener(CanOnCloseListener listener) {
        webClient.canOnCloseListener = listener;
    }

    /**
     * 设置JsWebViewClient 主机
     *
     * @param host
     */
    public void setWebHost(String host) {
        webClient.host = host;
    }

    /**
     * 设置JsWebViewClient 方案
     *
     * @param sheme
     */
    public void setWebSheme(String sheme) {
        webClient.scheme = sheme;
    }


    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        // Only a JsWebViewClient replaces webClient, and its shareListener then replaces this
        // view's, even if that value is null; other client types leave both fields as they were.
        // The setters above write to whichever client webClient points to at that moment.
        if (client instanceof JsWebViewClient) {
            webClient = (JsWebViewClient) client;
            shareListener = webClient.shareListener;
        }
    }
}

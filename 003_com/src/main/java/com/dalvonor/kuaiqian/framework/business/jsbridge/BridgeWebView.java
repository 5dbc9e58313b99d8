/*
 * A WebView subclass that sets up caching, JavaScript, DOM storage and the user agent at
 * construction, exposes three native objects to page scripts under the names android,
 * ShareJsCallback and _jsBridge, and filters which URLs it will load. When the secureHostsEnabled
 * switch from OmsConfig is "1", loadUrl parses the hostList switch as a JSON object and loads only
 * javascript: URLs or URLs whose OmsValueResolver.lookup result is one of its keys. The
 * JsBridgeWebClient and BridgeChromeClient created in the constructor are where the title, share,
 * toolbar and config setters write. Those setters therefore depend on the constructor having run
 * and on any later setWebViewClient call.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dalvonor.kuaiqian.framework.a.AppInfo;
import com.dalvonor.kuaiqian.framework.a.NetworkUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.JsMessageRouter;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.dalvonor.kuaiqian.framework.business.oms.OmsValueResolver;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.jsbridge.CoreWebView;
import com.dalvonor.kuaiqian.framework.core.jsbridge.callback.StringCallback;
import com.edog.ELibrary;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

public class BridgeWebView extends CoreWebView {

    private static final String TAG2 = BridgeWebView.class.getSimpleName();

    /**
     * Set by destroy; once it is true, loadUrl returns without loading anything.
     */
    private boolean destroyed2 = false;
    private Context context2;
    private JsMessageRouter jsBridge;
    private BridgeChromeClient chromeClient;
    public JsBridgeWebClient webViewClient;
    private String secureHostsFlag;//当前是否开启secure host 策略

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        context2 = context;
        // Read only once, here, so a later change to the switch does not change this view's
        // loadUrl filtering.
        secureHostsFlag = OmsConfig.getSwitchValue("secureHostsEnabled");
        WebSettings webSettings = getSettings();

        //无网络时优先读取缓存
        if (!NetworkUtils.isNetworkConnected(context2)) {
            // The cache mode depends on connectivity at construction time only; it is not updated
            // if the network changes afterwards.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Stops the WebView from offering to store passwords entered into forms.
        webSettings.setSavePassword(false);

        // Removes any object registered under these three names before the bridge interfaces below
        // are added.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibilityTraversal");
        removeJavascriptInterface("accessibility");

        //WebSettings的userAgentString属性，这个属性可以方便我们去获取，修改或者设置WebView的userAgent。
        String userAgent = webSettings.getUserAgentString();
        // Appends the app version after a space: a base agent "X" with version name 2.1.0 becomes
        // "X SampleWallet/2.1.0".
        userAgent += " SampleWallet/"+ AppInfo.getVersionName(context2);
        webSettings.setUserAgentString(userAgent);

        // Kept in a field because addWhiteHost and the listener setters change this client
        // directly.
        webViewClient = new JsBridgeWebClient();
        setWebViewClient(webViewClient);

        // setIsShowTitle, setWebviewConfig and setWebViewToolbar write into this instance.
        chromeClient = new BridgeChromeClient(context);
        setWebChromeClient(chromeClient);

        //么如果目标平台在JELLY_BEAN或以上版本, 必须使用annotation, @JavascriptInterface, 可以像下面举例那样修改代码.
        addJavascriptInterface(new NativeJsApi(this), "android");
        //分享
        addJavascriptInterface(new ShareInterface(), "ShareJsCallback");

        // The cast requires a BaseActivity as the view's context; any other Context throws
        // ClassCastException here.
        jsBridge = new JsMessageRouter(this, (BaseActivity) context2);
        addJavascriptInterface(jsBridge, "_jsBridge");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, lets pages load mixed HTTP and HTTPS content under the
            // platform's compatibility mode.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Turns on scheme checking in this view's client and adds the argument to the static
     * allowedSchemes list, skipping duplicates. Because the list is static, every
     * JsBridgeWebClient shares the entry, not just this view's client.
     */
    public void addWhiteHost(String url) {
        webViewClient.useSchemeList = true;
        if(!JsBridgeWebClient.allowedSchemes.contains(url)) {
            JsBridgeWebClient.allowedSchemes.add(url);
        }
    }

    @Override
    public void destroy() {
        // Marks the view destroyed after the platform teardown, so that later loadUrl calls are
        // ignored.
        super.destroy();
        destroyed2 = true;
    }

    public WebViewToolbar getWebViewToolbar() {
        return toolbar;
    }

    private WebShareListener webShareListener;
    private WebViewToolbar toolbar;


    /**
     * Receives the ShareOptions for a share request; it is installed through setWebShareListener.
     */
    public static interface WebShareListener {
        public void onShare(ShareOptions shareOptions);
    }

    final class ShareInterface {
        static {
            ELibrary.getLibrary().i1("MTgxMA==");
        }

        @JavascriptInterface
        public final void share(String from) {
        }

        @JavascriptInterface
        public final void share(String title, String content, String imgUrl, String toUrl, String type, String sdkType) {
        }
    }

    @Override
    public void loadUrl(String url) {
        // A destroyed view or a null url ends the call before any filtering or logging.
        if (destroyed2 || url == null) {
            return;
        }
        // The host filter applies only when the value read at construction is exactly "1".
        if ("1".equals(secureHostsFlag) ) {
            String hostJson = OmsConfig.getSwitchValue("hostList");

            LogUtil2.info("keyHostJson:" + hostJson);
            LogUtil2.info("url:" + url);

            // Only the keys of the hostList JSON object are used. For example, {"hostA":1} lets
            // through a URL whose OmsValueResolver.lookup result is "hostA".
            Set<String> keys = new Gson().fromJson(hostJson, Map.class).keySet();
            //如果在安全hostlist中，执行loadurl
            if (!(url.startsWith("javascript:") || keys.contains(OmsValueResolver.lookup(url)))) {
                // Any other URL is dropped without a callback or error to the caller.
                return;
            }
        }
        LogUtil2.debug("load  url:" + url);
        // Only non-empty URLs that contain no "javascript:" update the router's currentUrl, so
        // script calls made through loadUrl keep the tracked page address unchanged.
        if(!TextUtils.isEmpty(url) && !url.contains("javascript:")) {
            jsBridge.currentUrl = url;
        }
        super.loadUrl(url);
    }

    public void setIsShowTitle(boolean isShowTitle) {
        // Writes the flag to the chrome client created in the constructor.
        chromeClient.showTitle = isShowTitle;
    }

    /**
     * 设置标题监听接口，必须在setWebViewClient(new JsBridgeWebClient())之后才能生成jsListener
     */
    public void setOnTitleChangedListener(StringCallback onTitleChangedListener) {
        // This is overwritten if setWebViewClient later installs another JsBridgeWebClient, so
        // call it after any such swap.
        webViewClient.jsListener = onTitleChangedListener;
    }

    /**
     * Stores the listener here and on the current client, then registers a new JsBridgeWebClient$1
     * handler built around that client. Each call registers one more handler.
     */
    public void setWebShareListener(WebShareListener webShareListener) {
        this.webShareListener = webShareListener;
        JsBridgeWebClient client = webViewClient;
        client.callback = this.webShareListener;
        client.registerHandler(new JsBridgeWebClient$1(client));
    }

    public void setWebviewConfig(WebViewConfig webviewConfig) {
        chromeClient.config = webviewConfig;
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        super.setWebViewClient(webViewClient);
        if (webViewClient instanceof JsBridgeWebClient) {
            JsBridgeWebClient webClient = (JsBridgeWebClient) webViewClient;
            this.webViewClient = webClient;
            this.webShareListener = webClient.callback;
        }
    }

    /**
     * Kept here for getWebViewToolbar and also handed to the chrome client.
     */
    public void setWebViewToolbar(WebViewToolbar toolbar) {
        this.toolbar = toolbar;
        chromeClient.toolbar = this.toolbar;
    }

}

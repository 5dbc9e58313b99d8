/*
 * A WebView subclass that sets cache mode, user agent and clients in its constructor and registers
 * the JavaScript objects "android" and "ShareJsCallback", plus "_jsBridge" on BaseActivity
 * screens. Share data comes from the page either through ShareJsCallback, which
 * BridgeWebViewClient.onPageFinished probes, or through a "/share" route URL handled by the
 * client; both paths end in ShareListener.onShare on the UI thread. loadUrl is gated by the
 * destroyed flag and, when the remote "secureHostsEnabled" switch is "1", by a host allow-list
 * read from the "hostList" switch. The setWebViewClient override keeps bridgeClient pointing at
 * the current BridgeWebViewClient, so later setters configure whichever client is in use.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.share.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.JsMessageHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.route.UrlRouteHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms2.UrlHostParser;
import com.dalvonor.kuaiqian.framework.core.jsbridge.CoreWebView;
import com.dalvonor.kuaiqian.framework.core.jsbridge.listener.TitleChangedListener;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.Logger;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.dalvonor.kuaiqian.framework.util.NetworkUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地Content文件Webview
 * 
 */
public class BridgeWebView extends CoreWebView {

	private static final String TAG = BridgeWebView.class.getSimpleName();
	
	public interface ShareListener {
		void onShare(ShareOptions options);
	}
    /**
     * Kept for runOnUiThread in the share callback; a non-Activity context means listeners are
     * never called.
     */
    private Context context;
    private ShareListener shareListener;
    private JsMessageHandler jsBridge;
    private WebViewToolbar toolbar;
    /**
     * Read once in the constructor; loadUrl compares it with "1", so a switch change only affects
     * views created afterwards.
     */
    private String secureHostsFlag;

    private TitleChromeClient chromeClient;
    public BridgeWebViewClient bridgeClient;
    /**
     * Set by destroy so that later loadUrl calls return before touching the destroyed view.
     */
    private boolean destroyed = false;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        secureHostsFlag = OmsSwitchManager.getSwitchValue("secureHostsEnabled");
        WebSettings webSettings = getSettings();
        // Connectivity is checked once here: offline at construction means cached resources are
        // used even if expired, and that mode stays for the view's lifetime.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Stops the WebView from offering to store form passwords.
        webSettings.setSavePassword(false);
        // Removes objects that older system WebViews expose to pages by default.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibilityTraversal");
        removeJavascriptInterface("accessibility");
        //设置附加UA
        String ua = webSettings.getUserAgentString();
        // Appends a space and an app token carrying the version name to the system UA, so pages
        // can detect they run inside the app.
        ua = ua + " KuaiQianBao/" + AppUtils.getAppVersionName(context);
        webSettings.setUserAgentString(ua);
        
        // The setWebViewClient override also runs here, storing the client in bridgeClient and
        // copying its still-null share listener.
        bridgeClient = new BridgeWebViewClient();
        this.setWebViewClient(bridgeClient);
        chromeClient = new TitleChromeClient(context);
        setWebChromeClient(chromeClient);
        // BridgeJsApi reads getContext() in its constructor, so it must be created after super()
        // has run.
        addJavascriptInterface(new BridgeJsApi(this), "android");
        addJavascriptInterface(new JsShareCallback(), "ShareJsCallback");

        // 注入原生 js 接口
        // (only on the app's own screens: a part-001 screen hosts the page without the native bridge)
        jsBridge = context instanceof BaseActivity ? new JsMessageHandler(this, (BaseActivity) context) : null;
        // jsBridge stays null on non-BaseActivity screens; loadUrl then skips recording the page
        // URL.
        if (jsBridge != null) addJavascriptInterface(jsBridge, "_jsBridge");

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the default blocks http resources on https pages; compatibility mode
            // lets some of them load.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * onPageFinished calls both share forms under this one name: six values from form fields, then
     * one JSON string from the "shareData" field.
     */
    final class JsShareCallback {
        @JavascriptInterface
        public void share(String shareData){
            post(new Runnable() {
                @Override
                public void run() {
                    StatAgent.onEventMessage("old_jsbridge_event", "ShareJsCallback.share: " + getUrl());
                }
            });
            // A string that is not a JSON object is logged and no share happens.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(shareData);
            } catch (JSONException e) {
                Logger.logException(e);
            }
            if(jsonObject!=null){
                // optString turns missing keys into "", and the preview image is always ""; for
                // example {"shareTitle":"T"} shares title "T" with every other field empty and the
                // enabled flag untouched.
                share(jsonObject.optString("shareTitle"),
                        jsonObject.optString("shareContent"),
                        jsonObject.optString("shareUrl"),
                        jsonObject.optString("shareIconUrl"),
                        "",
                        jsonObject.optString("shareNeedRealName")
                );
            }
        }

        @JavascriptInterface
        public void share(final String shareTitle,
                          final String shareContent,
                          final String shareUrl,
                          final String shareIconUrl,
                          final String sharePreviewImageUrl,
                          final String shareNeedRealName) {
            // The JSON overload also arrives here, so one share made through shareData logs the
            // stat event twice.
            post(new Runnable() {
                @Override
                public void run() {
                    StatAgent.onEventMessage("old_jsbridge_event", "ShareJsCallback.share: " + getUrl());
                }
            });

            final ShareOptions shareOptions = new ShareOptions();
            shareOptions.setTitle(shareTitle);
            shareOptions.setDescription(shareContent);
            shareOptions.setUrl(shareUrl);
            shareOptions.setImageUrl(shareIconUrl);
            // The flag is changed only when a value is present; parseBoolean maps anything other
            // than case-insensitive "true" to false, so "yes" disables it.
            if(!TextUtils.isEmpty(shareNeedRealName)){
                shareOptions.setEnabled(Boolean.parseBoolean(shareNeedRealName));
            }

            if (shareListener != null) {
                // This page-probe path marks the options visible, while the "/share" route marks
                // them hidden.
                shareOptions.setVisible(true);
                // The listener runs only with an Activity context, on that Activity's UI thread.
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareListener.onShare(shareOptions);
                        }
                    });
                }
            }
        }
    }

    /** Lets the page's links of this scheme reach the app's URL handlers too. */
    public void addScheme(String scheme) {
        // schemes is static, so a scheme added here applies to every BridgeWebViewClient in the
        // process; duplicates are skipped.
        if (!BridgeWebViewClient.schemes.contains(scheme)) {
            BridgeWebViewClient.schemes.add(scheme);
        }
        // Switches shouldOverrideUrlLoading from the single default scheme to the shared list,
        // which starts out holding that default.
        bridgeClient.useSchemeList = true;
    }

    /**
     * Removes the native JS interfaces, for pages that must not reach the app.
     */
    public void disableBridge() {
        // Removal takes effect for pages loaded after this call, not for the page already showing.
        removeJavascriptInterface("android");
        removeJavascriptInterface("ShareJsCallback");
        removeJavascriptInterface("_jsBridge");
    }

    @Override
    public void destroy() {
        super.destroy();
        // Set after super.destroy; loadUrl checks it on every call.
        this.destroyed = true;
    }

    /**
     * 获取 WebViewToolbar
     */
    public WebViewToolbar getWebViewToolbar() {
        return toolbar;
    }

    @Override
    public void loadUrl(String url) {
        if (destroyed) {
            return;
        }
        if (url == null) {
            return;
        }
        // Any value other than "1", including null, loads without the host check.
        if ("1".equals(secureHostsFlag)) {
            String keyHostJson = OmsSwitchManager.getSwitchValue("hostList");
            Gson gson = new Gson();
            Logger.info("keyHostJson:" + keyHostJson);
            Logger.info("url:" + url);
            Map<String, String> map = gson.fromJson(keyHostJson, Map.class);
            Set<String> keyHosts = map.keySet();
            boolean result = false;
            // javascript: URLs skip the host check, so the share probe and resize scripts injected
            // by the clients still run.
            if (url.startsWith("javascript:")) {
                result = true;
            } else if (keyHosts.contains(UrlHostParser.parseHost(url))) {
                result = true;
            }
            if (!result) {
                return;
            }
        }
        Logger.debug("load  url:" + url);
        // Records the last real page URL for the native bridge, skipping injected javascript:
        // calls.
        if(jsBridge != null && !TextUtils.isEmpty(url) && !url.contains("javascript:")){
            jsBridge.url = url;
        }
        super.loadUrl(url);
    }

    public void setIsShowTitle(boolean isShowTitle) {
        chromeClient.showTitle = isShowTitle;
    }

    /**
     * 标题改变时回调
     */
    public void setOnTitleChangedListener(TitleChangedListener l) {
        bridgeClient.titleChangedListener = l;
    }

    /**
     * The listener is stored on both the view and the current client; the "/share" handler reads
     * client.shareListener each time it runs.
     */
    public void setWebShareListener(final ShareListener shareListener) {
        this.shareListener = shareListener;
        bridgeClient.shareListener = this.shareListener;
        final BridgeWebViewClient client = bridgeClient;
        client.registerHandler(new UrlRouteHandler() {
            @Override
            public String getPath() {
                return "/share";
            }

            @Override
            public void handle(Uri data, Context context) {
                final ShareOptions shareOptions = new ShareOptions();
                // getQueryParameter decodes values and gives null for missing parameters, unlike
                // the "" from optString on the JSON path.
                shareOptions.setTitle(data.getQueryParameter("shareTitle"));
                shareOptions.setDescription(data.getQueryParameter("shareContent"));
                shareOptions.setUrl(data.getQueryParameter("shareUrl"));
                shareOptions.setImageUrl(data.getQueryParameter("shareIconUrl"));
                if(!TextUtils.isEmpty(data.getQueryParameter("shareNeedRealName"))){
                    shareOptions.setEnabled(Boolean.parseBoolean(data.getQueryParameter("shareNeedRealName")));
                }

                if (client.shareListener != null) {
                    // This context comes from shouldOverrideUrlLoading as view.getContext(), not
                    // from the field.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Route shares are marked hidden, the opposite of the page-probe
                                // path.
                                shareOptions.setVisible(false);
                                client.shareListener.onShare(shareOptions);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        // Only a BridgeWebViewClient updates bridgeClient, and the share listener is replaced by
        // the new client's, which is null for a fresh one, so setWebShareListener must be called
        // after any client swap.
        if (client instanceof BridgeWebViewClient) {
            bridgeClient = (BridgeWebViewClient) client;
            this.shareListener = bridgeClient.shareListener;
        }
    }

    public void setWebViewToolbar(WebViewToolbar toolbar) {
        this.toolbar = toolbar;
        // onReceivedTitle sets page titles through this toolbar; before this call, titles are not
        // shown.
        chromeClient.toolbar = this.toolbar;
    }

    public void setWebviewConfig(WebViewConfig webviewConfig) {
        // A non-empty title in the config overrides every page title.
        this.chromeClient.webViewConfig = webviewConfig;
    }

}

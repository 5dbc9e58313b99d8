/*
 * Steers a WebView that shows H5 pages. At construction it loads a map from URL to cached file out
 * of OmsCommonFileStore. shouldInterceptRequest checks each request first against keyword block
 * rules and then against that map. shouldOverrideUrlLoading sends in-app links to registered
 * UriHandlers and tel: links to the dialer. After each page load it passes share fields read from
 * the page to a page script.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.jsbridge.callback.UriHandler;
import com.dalvonor.kuaiqian.framework.business.oms.OmsCommonFileStore;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsCommonFile;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.jsbridge.CoreWebViewClient;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * WebViewClient支持h5
 */
public class JsBridgeWebClient extends CoreWebViewClient {
    /**
     * An in-app link must carry this host in every case, and this scheme only while useSchemeList
     * is false.
     */
    private String scheme = "walletapp";
    private String host = "wallet.example";
    /**
     * Static, so every instance shares one list. It starts with walletapp and is consulted only
     * when useSchemeList is true.
     */
    static List<String> allowedSchemes = new ArrayList<String>();
    boolean useSchemeList = false;

    /**
     * Maps a remote URL, compared exactly with the requested URL, to the local file served in its
     * place.
     */
    private Map<String, String> cachedFiles = new HashMap<String, String>();
    /**
     * Keyed by handler name and compared with the URI path, so a name needs the leading slash, as
     * in /pay.
     */
    private Map<String, UriHandler> handlers = new HashMap<String, UriHandler>();

    /**
     * 用来共享数据的接口类，h5load完成后，会用到这里
     */
    BridgeWebView.ShareListener callback;

    public JsBridgeWebClient() {
        loadCommonFiles();
    }

    static {
        allowedSchemes.add("walletapp");
    }

    /**
     * A null list leaves the map empty. When two entries share a URL, the later one wins.
     */
    private void loadCommonFiles() {
        List<OmsCommonFile> commonFiles = new OmsCommonFileStore().getAllFiles();
        if (commonFiles == null) {
            return;
        }
        for (OmsCommonFile commonFile : commonFiles) {
            String url = commonFile.getUrl();
            String cacheFilePath = commonFile.getCacheFilePath();
            cachedFiles.put(url, cacheFilePath);
        }
    }

    /**
     * Replaces any earlier handler with the same getName() and returns the live map, not a copy.
     */
    public final Map<String, UriHandler> registerHandler(UriHandler handler) {
        handlers.put(handler.getName(), handler);
        return handlers;
    }

    @Override
    public void clearHistory(WebView view, String url) {
        super.clearHistory(view, url);
        // Loads the bundled error page with the failed URL in p. The startsWith test stops the
        // error page from redirecting to itself in a loop.
        if (!TextUtils.isEmpty(url) && !url.contains("javascript:") && !url.startsWith("file:///android_asset/h5/h5_default_error.html?p=" )) {
            view.loadUrl("file:///android_asset/h5/h5_default_error.html?p=" + url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl("javascript:window.ShareJsCallback.share" +
                "(document.getElementById('shareTitle').value," +
                "document.getElementById('shareContent').value," +
                "document.getElementById('shareUrl').value," +
                "document.getElementById('shareIconUrl').value," +
                "document.getElementById('sharePreviewImageUrl').value," +
                "document.getElementById('shareNeedRealName').value)");

        // Runs as its own script, so shareData still reaches the callback if the six-field call
        // above fails on a missing element.
        view.loadUrl("javascript:window.ShareJsCallback.share" +
                "(document.getElementById('shareData').value);");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    private String blockRules;
    private boolean blockRulesLoaded = false;

    private CustomDialog blockDialog = null;

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        //添加拦截功能，需要判断是否是拦截的url
        if (!blockRulesLoaded) {
            // Read once on the first request and kept even when empty. Later switch changes do not
            // reach this client.
            blockRules = OmsSwitchManager.getSwitchValue("webViewUrlBlockKeywordAndTips");
            blockRulesLoaded = true;
        }

        if (!TextUtils.isEmpty(blockRules)) {
            try {
                // The rules are a JSON object mapping a URL keyword to tip text, parsed again on
                // every request. The first key, in iteration order, that occurs anywhere in the
                // URL decides the result.
                JSONObject blockRulesJsonObj = new JSONObject(blockRules);
                Iterator iterator = blockRulesJsonObj.keys();
                String key;
                while (iterator.hasNext()) {
                    key = (String) iterator.next();
                    if (url.contains(key)) {//开始匹配
                        final String keyValue = blockRulesJsonObj.optString(key);

                        // An empty tip still blocks the request; it only skips the dialog.
                        if (!TextUtils.isEmpty(keyValue)) {
                            // This runs on a WebView worker thread, so the tip is shown on the main
                            // thread, over the page's own screen.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // An open block dialog gets the new tip through
                                        // setDefaultTitle, so repeated blocked requests do not
                                        // stack dialogs.
                                        if (blockDialog != null && blockDialog.isShowing()) {
                                            CustomDialog.setDefaultTitle(keyValue);
                                        } else {
                                            new CustomDialog.CustomDialogBuilder(view.getContext())
                                                    .setStyle(CustomDialog.Style.STYLE_CENTER)
                                                    .setMessage(keyValue)
                                                    .setNegativeTextId(R.string.dlg_ok)
                                                    .setCancelable(false);
                                            blockDialog = CustomDialog.CustomDialogBuilder.getDialog();
                                            blockDialog.show();
                                        }

                                    } catch (Exception ex) {
                                        LogUtil2.logThrowable(ex);
                                    }
                                }
                            });
                        }

                        // A matched request receives the bundled error page. If opening the asset
                        // throws, the catch logs it and the request falls through to the cache
                        // check.
                        Context ctx = view.getContext();
                        AssetManager am = ctx.getAssets();
                        InputStream is = am.open("h5/h5_default_error.html");
                        return new WebResourceResponse("text/html", "UTF-8", is);
                    }
                }

            } catch (Exception e) {
                LogUtil2.logThrowable(e);
            }
        }



        // A file that cannot be opened is logged, and the request then goes through super.
        String cacheFilePath = cachedFiles.get(url);
        if (!TextUtils.isEmpty(cacheFilePath)) {
            FileInputStream is = null;
            try {
                is = new FileInputStream(cacheFilePath);

            } catch (Exception e) {
                LogUtil2.logThrowable(e);
            }
            if (is != null) {
                String ext = cacheFilePath;
                // The extension is taken from the last dot only when that dot follows the last
                // separator. /data/cache/app.js gives .js, and /data/cache.d/app gives an empty
                // string. When StringUtils.isNumeric accepts the path, ext stays the whole path.
                if (!StringUtils.isNumeric(cacheFilePath)) {
                    int dotIndex = cacheFilePath.lastIndexOf('.');
                    int separatorIndex = cacheFilePath.lastIndexOf(File.separator);
                    if (dotIndex != -1 && separatorIndex < dotIndex) {
                        // 扩展名带点，与mimeTypes的键一致
                        ext = cacheFilePath.substring(dotIndex);
                    } else {
                        ext = "";
                    }
                }

                // Only .js and .css files are served from the cache; anything else falls through
                // to super.
                if (mimeTypes.containsKey(ext)) {
                    return new WebResourceResponse(mimeTypes.get(ext), "UTF-8", is);
                }
            }
        }
        return super.shouldInterceptRequest(view, url);
    }

    private static Map<String, String> mimeTypes = new HashMap<String, String>();

    static {
        mimeTypes.put(".js", "text/javascript");
        mimeTypes.put(".css", "text/css");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String urlScheme = uri.getScheme();
        boolean handled = false;
        if ((useSchemeList ? allowedSchemes.contains(urlScheme) : scheme.equals(urlScheme)) && host.equals(uri.getHost())) {
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                UriHandler handler = handlers.get(path);
                if (handler != null) {
                    handler.open(uri, view.getContext());
                }
            }
            handled = true;
        } else if ("tel".equalsIgnoreCase(urlScheme)) {
            Context context = view.getContext();
            try {
                // A failure to start the dialer is only logged, and the tel: URL still counts as
                // handled.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } catch (Exception e) {
                LogUtil2.logThrowable(e);
            }
            handled = true;
        }

        return handled;
    }
}

/*
 * Handles page events for BridgeWebView: it serves locally cached copies of remote files, blocks
 * requests whose URL contains configured keywords, routes app-scheme links to registered
 * UrlRouteHandlers and hands tel: links to the dialer. The local-file map is filled from
 * CommonFileDao once, in the constructor, so files cached later are only seen by new clients.
 * After each page finishes, it injects two script calls that send share fields back through
 * ShareJsCallback. The route table belongs to each instance and is keyed by path, while the
 * accepted scheme list is static and shared.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.jsbridge.route.UrlRouteHandler;
import com.dalvonor.kuaiqian.framework.business.oms2.CommonFileDao;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsCommonFile;
import com.dalvonor.kuaiqian.framework.core.jsbridge.BaseWebViewClient;
import com.dalvonor.kuaiqian.framework.core.jsbridge.listener.TitleChangedListener;
import com.dalvonor.kuaiqian.framework.core.util.Logger;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BridgeWebViewClient extends BaseWebViewClient {

	/**
	 * Shared by every instance and extended by BridgeWebView.addScheme; it is consulted only when
	 * useSchemeList is true.
	 */
	public static List<String> schemes = new ArrayList<>();

	static {
		schemes.add("bill99app");
	}

	public BridgeWebViewClient() {
		super();
        loadLocalFiles();
    }
    private String scheme = "bill99app";
    private String host = "kuaiqianbao";
    public boolean useSchemeList = false;
    /**
     * Maps the full remote URL to a cached file path; lookup is by exact string, so a different
     * query string misses.
     */
    private Map<String, String> localFiles = new HashMap<>();
    private Map<String, UrlRouteHandler> urlHandlers = new HashMap<>();

    BridgeWebView.ShareListener shareListener;
    TitleChangedListener titleChangedListener;

    public final Map<String, UrlRouteHandler> registerHandler(UrlRouteHandler handler) {
        // A later handler for the same path replaces the earlier one; the live map is returned.
        urlHandlers.put(handler.getPath(), handler);
        return urlHandlers;
    }

    @Override
    public void clearHistory(WebView view, String url) {
        super.clearHistory(view, url);
        // Loads the error page with the URL appended as p; javascript: URLs and the error page
        // itself are skipped, so a failing error page does not reload itself in a loop.
        if (!TextUtils.isEmpty(url) && !url.contains("javascript:") && !url.startsWith("file:///android_asset/h5/h5_default_error.html?p=")) {
            view.loadUrl("file:///android_asset/h5/h5_default_error.html?p=" + url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (titleChangedListener != null) {
            // The title is read from the view once loading finishes.
            titleChangedListener.onTitleChanged(view.getTitle());
        }
        // Each getElementById must find its element; if one is missing, .value throws in the page
        // and that call never reaches Java, while the shareData call that follows runs
        // independently.
        view.loadUrl("javascript:window.ShareJsCallback.share(" +
                "document.getElementById('shareTitle').value," +
                "document.getElementById('shareContent').value," +
                "document.getElementById('shareUrl').value," +
                "document.getElementById('shareIconUrl').value," +
                "document.getElementById('sharePreviewImageUrl').value," +
                "document.getElementById('shareNeedRealName').value" +
                ")");

        //get new json data for share
        view.loadUrl("javascript:window.ShareJsCallback.share(document.getElementById('shareData').value);");
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Only delegates, so how SSL errors are handled is decided by BaseWebViewClient.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    private void loadLocalFiles() {
        CommonFileDao commonFileDao = new CommonFileDao();
        // A null result leaves the map empty; when two entries share a URL, the later one wins.
        List<OmsCommonFile> allCommonFiles = commonFileDao.queryAll();
        if (allCommonFiles != null) {
            for (OmsCommonFile commonFile : allCommonFiles) {
                String url = commonFile.getUrl();
                String cacheFilePath = commonFile.getCacheFilePath();
                localFiles.put(url, cacheFilePath);
            }
        }
    }

    /**
     * Raw JSON from the remote switch, read on the first intercepted request and kept for the
     * client's lifetime.
     */
    private String blockKeywords;
    private boolean blockConfigLoaded = false;

    /**
     * Kept so that later blocked requests find the dialog that is already open.
     */
    private SharpDialog blockDialog = null;

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // This method runs on a WebView worker thread; the switch is fetched once and reused.
        if(!blockConfigLoaded){
            blockKeywords = OmsSwitchManager.getSwitchValue("webViewUrlBlockKeywordAndTips");
            blockConfigLoaded = true;
        }
        if(!TextUtils.isEmpty(blockKeywords)){
            try {
                JSONObject jsonObject = new JSONObject(blockKeywords);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()){
                    String key = keys.next();
                    // Plain substring match on the whole URL; the first matching key in iteration
                    // order decides.
                    if(url.contains(key)){
                        final String message = jsonObject.optString(key);
                        // An empty tip still blocks the request but shows no dialog.
                        if(!TextUtils.isEmpty(message)){
                            // This runs on a WebView worker thread: the tip shows on the main thread, over the page's screen.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if(blockDialog!=null && blockDialog.isShowing()){
                                            // While the earlier dialog is showing, no new dialog
                                            // is built; only SharpDialog.setMessage is called.
                                            SharpDialog.setMessage(message);
                                        }else {
                                            new SharpDialog.DialogBuilder(view.getContext())
                                                    .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                                                    .setMessage(message)
                                                    .setConfirmTextRes(R.string.dlg_ok)
                                                    .setCancelable(false);
                                            // Stored so that the next blocked request takes the
                                            // branch above.
                                            blockDialog = SharpDialog.DialogBuilder.create();
                                            blockDialog.show();
                                        }
                                    }catch (Exception e){
                                        // Errors are logged so the posted runnable does not crash
                                        // the main thread.
                                        Logger.logException(e);
                                    }
                                }
                            });
                        }
                        // The blocked request is answered with the bundled error page as
                        // text/html, whatever was requested; if the asset fails to open, the catch
                        // below logs it and the request continues to local and default handling.
                        return new WebResourceResponse("text/html", "UTF-8", view.getContext().getAssets().open("h5/h5_default_error.html"));
                    }
                }
            }catch (Exception e){
                Logger.logException(e);
            }
        }

        // Exact-URL lookup in the map built by loadLocalFiles.
        String filePath = localFiles.get(url);
        if (!TextUtils.isEmpty(filePath)) {
            FileInputStream fi = null;
            try {
                fi = new FileInputStream(filePath);
            } catch (Exception e) {
                Logger.logException(e);
            }
            if (null != fi) {
                // 扩展名含点，与 mimeTypes 的键一致
                String extension = filePath;
                // The dot must come after the last separator: "/cache/app.min.js" gives ".js",
                // while "/cache.d/file" gives "".
                if (!StringUtil.isBlank(filePath)) {
                    int dotIndex = filePath.lastIndexOf('.');
                    int separatorIndex = filePath.lastIndexOf(File.separator);
                    if (dotIndex != -1 && separatorIndex < dotIndex) {
                        extension = filePath.substring(dotIndex);
                    } else {
                        extension = "";
                    }
                }
                // Only extensions in mimeTypes are served; for others the stream is closed and the
                // request falls back.
                if (mimeTypes.containsKey(extension)) {
                    return new WebResourceResponse(mimeTypes.get(extension), "UTF-8", fi);
                }
                try {
                    fi.close();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Keys keep the leading dot so they match the extension cut in shouldInterceptRequest.
     */
    private static Map<String, String> mimeTypes = new HashMap<>();

    static {
        mimeTypes.put(".js", "text/javascript");
        mimeTypes.put(".css", "text/css");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Uri data = Uri.parse(url);
        String scheme = data.getScheme();
        // useSchemeList chooses between the shared list and the single default scheme, and the
        // host must match in both cases.
        if ((useSchemeList ? schemes.contains(scheme) : this.scheme.equals(scheme)) && host.equals(data.getHost())) {
            String handle_path = data.getPath();
            // Route URLs are consumed even with no path or no matching handler, so the WebView
            // never navigates to them.
            if (!TextUtils.isEmpty(handle_path)) {
                UrlRouteHandler handler = urlHandlers.get(handle_path);
                if (handler != null) {
                    handler.handle(data, view.getContext());
                }
            }
            return true;
        } else if ("tel".equalsIgnoreCase(scheme)) {
            Context context = view.getContext();
            try {
                // ACTION_DIAL only opens the dialer with the number filled in; a failure is logged
                // and the URL is still consumed.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } catch (Exception e) {
                Logger.logException(e);
            }
            return true;
        }
        // Every other URL loads in the WebView as usual.
        return false;
    }
}

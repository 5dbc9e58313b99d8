/*
 * Handles WebView download requests. It drops non-network URLs and negative lengths, and
 * optionally hands the URL to an external viewer. Otherwise it rejects a repeat of the pending URL
 * with a toast and picks a writable cache directory and a file name. It then records the request
 * as pendingDownload and shows a confirm dialog. Confirm requests storage permission through a
 * PermissionCallback carrying that DownloadInfo. Cancel, like DownloadCallback later, clears
 * pendingDownload so the URL can be requested again.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.StorageDir;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.download.DownloadTask.DownloadInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.widget.dialog.DismissClickHandler;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;

import java.io.File;
import java.io.IOException;

/**
 * WebView Download Listener
 */
public final class WebDownloadHandler implements DownloadListener {

    public  boolean        downloading = false;
    /**
     * When set, a download is handed to the browser instead of being saved here.
     */
    public boolean openInBrowser = false;
    /**
     * The confirm dialog; it is kept so a later request while it is showing does not open a second
     * one, and so its listeners can dismiss it.
     */
    SharpDialog progressDialog;
    /**
     * The offered download; it is compared case-insensitively against new URLs and set to null on
     * cancel or by DownloadCallback.
     */
    DownloadInfo pendingDownload;
    /**
     * Must be a BaseActivity for the confirm path, which casts it, and for DownloadCallback's
     * notification.
     */
    Activity activity;

    public WebDownloadHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns <cache dir>/web_cache. It returns "" when creating the cache directory throws (the
     * exception is logged) or the directory is not writable, and the caller treats "" as a reason
     * to stop.
     */
    private static String getDownloadDirectory() {
        File file = null;
        try {
            file = CacheDirs.createCacheDir(StorageDir.SYS_OMS);
        } catch (IOException e) {
            Logger2.logException(e);
        }
        String tempPath = "";
        if (file != null && file.canWrite()) {
            tempPath = file.getAbsolutePath() + File.separator + "web_cache";
        }
        return tempPath;
    }

    /**
     * Keeps only the last path segment for both separators. For example, "..\\dir\\a.pdf" gives
     * "a.pdf", and "/x/.." reduces to "..", which becomes "".
     */
    private static String baseName(String name) {
        String result = new File(name).getName();
        result = result.substring(result.lastIndexOf('\\') + 1);
        if (".".equals(result) || "..".equals(result)) {
            return "";
        }
        return result;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }

        // A negative length, such as -1 for an unknown size, is dropped.
        if (contentLength < 0) {
            return;
        }

        if (openInBrowser) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Logger2.logException(e);
            }
            return;
        }

        // A second request for the URL already pending only shows a toast.
        if (pendingDownload != null && pendingDownload.url.equalsIgnoreCase(url)) {
            ToastUtil.showLongToast(R.string.fund_pdf_downloadind);
            return;
        }

        String dir = getDownloadDirectory();
        if (TextUtils.isEmpty(dir)) {
            return;
        }

        // Without a usable filename in Content-Disposition, derive an extension from the mime type
        String fileName = "web_download";
        if (!TextUtils.isEmpty(contentDisposition)
                && contentDisposition.contains("filename") && contentDisposition.contains("=")) {
            // Takes the text after the first '=' and cuts it at the next ';'. For example,
            // attachment; filename="report.pdf"; size=3 gives "report.pdf" once it is trimmed and
            // unquoted. An empty result keeps "web_download" with no extension.
            int nameStart = contentDisposition.indexOf("=") + 1;
            if (contentDisposition.length() > nameStart) {
                String name = contentDisposition.substring(nameStart);
                int end = name.indexOf(';');
                if (end >= 0) {
                    name = name.substring(0, end);
                }
                name = baseName(name.trim().replace("\"", ""));
                if (!TextUtils.isEmpty(name)) {
                    fileName = name;
                }
            }
        } else if ("application/pdf".equalsIgnoreCase(mimetype)) {
            fileName += ".pdf";
        } else {
            fileName += ".txt";
        }

        pendingDownload = new DownloadInfo(url, mimetype, fileName, contentLength, dir);

        // The final copy fixes this request for the confirm listener, even if pendingDownload is
        // replaced or cleared before the click.
        final DownloadInfo tempDownload = pendingDownload;

        // If the dialog is already showing, no new one opens, but pendingDownload has already been
        // replaced by this request.
        if (progressDialog == null || !progressDialog.isShowing()) {
            new SharpDialog.DialogBuilder(activity)
                    .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)

                    .setMessageRes(R.string.fund_pdf_download)
                    .setCancelTextRes(R.string.cancel).setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DismissClickHandler.dismissDialog(progressDialog);
                            // Clearing this lets the same URL be offered again.
                            pendingDownload = null;
                        }
                    })
                    .setConfirmTextRes(R.string.confirm)
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DismissClickHandler.dismissDialog(progressDialog);

                            PermissionRequest request = new PermissionCallback(WebDownloadHandler.this, tempDownload);
                            // The cast assumes the activity is a BaseActivity; the download
                            // proceeds only through the permission callback.
                            PermissionRequests.requestStorage((BaseActivity) activity, request);
                        }
                    })
                    .setCancelable(false);
            // Stored in the field that both click listeners read when clicked, so they dismiss
            // this dialog.
            progressDialog = SharpDialog.DialogBuilder.create();

            progressDialog.show();
        }
    }
}

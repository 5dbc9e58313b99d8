package com.dalvonor.kuaiqian.framework.business.foundation.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.download.DownloadTask;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.request.DownloadRequest;

import java.io.File;

/**
 * Downloads a file with the app's own downloader (used when the system download manager is
 * off or failed). Subclasses adjust the request in configure; an APK is handed to the installer
 * once complete. The id of the system download in progress is kept here as well.
 */
public abstract class BaseDownloadTask implements Task {

    private static final String KEY_DOWNLOAD_ID = "upgrade_download_id";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    protected final Activity activity;
    protected final String url;
    protected final String fileName;
    protected final Callback listener;

    protected BaseDownloadTask(Activity activity, String url, String fileName, Callback listener) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.listener = listener;
    }

    /** Id of the system download of the upgrade package, or -1 when there is none. */
    public static long getDownloadId() {
        return BillCache.getInstance().getLong(KEY_DOWNLOAD_ID, -1L);
    }

    public static void setDownloadId(long downloadId) {
        BillCache.getInstance().putLong(KEY_DOWNLOAD_ID, downloadId);
    }

    public void configure(DownloadRequest request) {
    }

    @Override
    public void run() {
        if (url == null || url.length() == 0) {
            listener.onMessage(activity.getString(R.string.network_error_download));
            return;
        }
        final DownloadRequest request = new DownloadRequest(Uri.parse(url));
        configure(request);
        final DownloadTask task = new DownloadTask(activity, url, fileName, new Callback() {
            @Override
            public void onFinish() {
                if (APK_MIME_TYPE.equals(request.mimeType)) {
                    install(request.destination, request.mimeType);
                }
                listener.onFinish();
            }

            @Override
            public void onStatus(int statusCode) {
                listener.onStatus(statusCode);
            }

            @Override
            public void onMessage(String msg) {
                listener.onMessage(msg);
            }
        });
        request.destination = task.targetFile;
        task.start();
    }

    private void install(File file, String mimeType) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), mimeType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}

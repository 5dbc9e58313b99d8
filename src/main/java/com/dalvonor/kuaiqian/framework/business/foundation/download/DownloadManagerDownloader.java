/*
 * Downloads the kuaiqianbao.apk package through Android's DownloadManager. The constructor builds
 * the download request, registers a broadcast receiver for download completion and notification
 * clicks, and registers a content observer on the downloads provider. onAction then checks the
 * network, removes any download whose id was saved earlier, clears the target file and enqueues
 * the request. It saves the new id through BaseDownloader so that the next run can remove it.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.webkit.URLUtil;

import com.dalvonor.kuaiqian.framework.util.NetworkUtils;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.listener.BaseDownloader;
import com.dalvonor.kuaiqian.framework.business.foundation.listener.SimpleListener;
import com.dalvonor.kuaiqian.framework.business.foundation.listener.TaskListener;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.downloads.DownloadTask;
import com.edog.ELibrary;

import java.io.File;

public final class DownloadManagerDownloader implements SimpleListener {

    /**
     * Observed with notifyForDescendants true, so changes to any single download's URI under it
     * also reach downloadObserver.
     */
    private static final Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");

    /**
     * Set only by enqueue in onAction; until then it holds 0, and that is the id removeDownload
     * passes.
     */
    private long downloadId;
    private DownloadManager downloadManager;
    private DownloadManager.Request request;
    private Activity activity;
    private String url;
    private TaskListener listener;

    /**
     * 接收下载完成广播.
     */
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        static {
            ELibrary.getLibrary().i1("MTc0Ng==");
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {

        }
    };

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so this object must be
     * built on a thread that has one, such as the main thread.
     */
    private final ContentObserver downloadObserver = new ContentObserver(new Handler()) {
        static {
            ELibrary.getLibrary().i1("MTc0Nw==");
        }

        @Override
        public void onChange(final boolean selfChange) {

        }
    };

    public DownloadManagerDownloader(final Activity activity, final String url, final TaskListener listener) {
        this.activity = activity;
        this.url = url;
        this.listener = listener;
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // request stays null for an invalid URL or when building it throws, and onAction then just
        // calls listener.onFinish.
        if (URLUtil.isValidUrl(url)) {
            try {
                request = new DownloadManager.Request(Uri.parse(url));
                // The directory "99bill" and file name here must match those onAction deletes
                // before enqueueing.
                request.setDestinationInExternalPublicDir("99bill", "kuaiqianbao.apk");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setMimeType("application/vnd.android.package-archive");
                request.setTitle(activity.getString(R.string.app_name));
            } catch (final Exception e) {
                LogUtil2.logThrowable(e);
            }
        }
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
        filter.addAction("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
        // Registered on the application object rather than the activity, for the two
        // DownloadManager broadcast actions added above.
        BaseApplication.getInstance().registerReceiver(completeReceiver, filter);

        activity.getContentResolver().registerContentObserver(DOWNLOADS_URI, true, downloadObserver);
    }

    private static int queryStatus(final long id, final Context context) {
        return queryIntColumn(id, "status", context);
    }

    private static int queryIntColumn(final long id, final String column, final Context context) {
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        Cursor cursor = null;
        try {
            cursor = manager.query(query);
            if ((cursor != null) && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(column));
            }
        } catch (final Exception e) {
            LogUtil2.logThrowable(e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return -1;
    }

    // Opens the system installer for the downloaded apk file.
    private static void installApk(final Context context, final String path) {
        final Intent intent = new Intent("android.intent.action.VIEW");
        final File file = new File(path);
        if (file.exists() && file.isFile()) {
            intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (final ActivityNotFoundException e) {
                LogUtil2.error("download apk no activity for " + path, e);
            }
        }
    }

    /**
     * Failures from DownloadManager.remove are logged and swallowed, so callers go on regardless.
     */
    private void removeDownload() {
        try {
            LogUtil2.info("download apk remove id:" + downloadId);
            downloadManager.remove(downloadId);
        } catch (final Exception e) {
            LogUtil2.logThrowable(e);
        }
    }

    @Override
    public final void onAction() {
        // Without a network the listener is told the task finished, and any download this object
        // started is removed.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            listener.onFinish();
            removeDownload();
            return;
        }

        if (request != null) {
            // getSavedDownloadId returns -1 when no id is saved; otherwise that earlier download
            // is removed and DownloadTask clears its own state before a new one starts.
            final long preDownloadId = BaseDownloader.getSavedDownloadId();
            if (preDownloadId != -1) {
                downloadManager.remove(preDownloadId);
                final DownloadTask task = new DownloadTask(activity);
                task.cleanUp();
            }
            // Creates the public "99bill" directory if needed and deletes an existing
            // kuaiqianbao.apk there, so the new download uses the same path.
            final File path = Environment.getExternalStoragePublicDirectory("99bill");
            if (!(path.exists() && path.isDirectory())) {
                path.mkdirs();
            }
            final File saveFile = new File(path, "kuaiqianbao.apk");
            if (saveFile.exists()) {
                saveFile.delete();
            }
            // The id is saved so that a later onAction, even from a new instance, can remove this
            // download first.
            downloadId = downloadManager.enqueue(request);
            LogUtil2.debug("down load Id:"+downloadId);
            BaseDownloader.saveDownloadId(downloadId);
        } else {
            listener.onFinish();
        }
    }
}

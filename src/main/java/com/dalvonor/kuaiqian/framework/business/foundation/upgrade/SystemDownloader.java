/*
 * Downloads the upgrade package through the Android DownloadManager and then asks the user to
 * install it. The constructor builds the request for the public 99bill/kuaiqianbao.apk path and
 * registers a broadcast receiver and a downloads content observer. run enqueues the request and
 * records its id both here and in BaseDownloadTask. The observer reports progress and handles
 * failure or pause, the receiver starts the installer on success, and these ending paths notify
 * the listener and unregister both watchers. Failures inside run are rethrown as
 * DownloadFailedException so a caller can switch downloaders.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.upgrade;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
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

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.callback.BaseDownloadTask;
import com.dalvonor.kuaiqian.framework.business.foundation.callback.Callback;
import com.dalvonor.kuaiqian.framework.business.foundation.callback.Task;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.downloads.DownloadCleaner;
import com.dalvonor.kuaiqian.framework.util.NetworkUtils;

import java.io.File;

public final class SystemDownloader implements Task {

    /**
     * Observed with descendants, so a change to any row of this app's downloads triggers onChange,
     * which then queries only the row for downloadId.
     */
    private static final Uri DOWNLOADS_URI = Uri
            .parse("content://downloads/my_downloads");

    private Activity activity;

    private String url;

    private DownloadManager downloadManager;

    private Request request;

    private Callback listener;

    /**
     * Id returned by enqueue; it stays 0 until run enqueues, and both watchers use it to pick out
     * this download.
     */
    private long downloadId;

    /**
     * Ignores broadcasts for other download ids and acts only when the action is completion and
     * the provider reports a successful status.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == id) {
                int status = queryDownloadInt(downloadId, DownloadManager.COLUMN_STATUS, context);
                String action = intent.getAction();
                Logger2.info(
                        "app upgrade download apk status:" + status + " action: " + action);

                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)
                        && DownloadManager.STATUS_SUCCESSFUL == status) {
                    Logger2.info("app upgrade download apk success");
                    UpgradeEventLogger
                            .logEvent(UpgradeEventLogger.EVENT_DOWNLOAD_STOP,
                                    UpgradeEventLogger.TYPE_SYSTEM);
                    // Rebuilt from the external storage root so it names the same
                    // 99bill/kuaiqianbao.apk file the request was told to write to.
                    String filePath = new StringBuilder(
                            Environment.getExternalStorageDirectory().getAbsolutePath())
                            .append(File.separator).append("99bill").append(File.separator)
                            .append("kuaiqianbao.apk").toString();
                    // Prompt the user to install the downloaded package.
                    Intent promptInstall = new Intent(Intent.ACTION_VIEW);
                    File apkFile = new File(filePath);
                    // A missing file only skips the install prompt; the listener is still finished
                    // and the watchers are still removed.
                    if (apkFile.exists() && apkFile.isFile()) {
                        UpgradeEventLogger
                                .logEvent(UpgradeEventLogger.EVENT_PROMPT_ACTIVITY,
                                        UpgradeEventLogger.TYPE_CUSTOM);
                        promptInstall.setDataAndType(Uri.parse("file://" + filePath),
                                "application/vnd.android.package-archive");
                        // The receiver was registered on the application, and starting an activity
                        // from that context needs this flag.
                        promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(promptInstall);
                        } catch (ActivityNotFoundException e) {
                            Logger2.error("download apk no activity for " + filePath, e);
                            UpgradeEventLogger
                                    .logEvent(UpgradeEventLogger.EVENT_PROMPT_ACTIVITY_RESULT_FAILED,
                                            UpgradeEventLogger.TYPE_CUSTOM);
                        }
                    }
                    listener.onFinish();
                    activity.getContentResolver()
                            .unregisterContentObserver(downloadObserver);
                    BaseApplication.getInstance().unregisterReceiver(downloadReceiver);
                }
            }
        }
    };

    /**
     * The Handler is created during construction, so callbacks arrive on that thread's looper;
     * each change queries the status of this download.
     */
    private final ContentObserver downloadObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            int status = queryDownloadInt(downloadId, DownloadManager.COLUMN_STATUS, activity);
            Logger2.info("app upgrade download apk status observer:" + status);

            // Failure and pause are both treated as final: the listener gets an empty message, the
            // download is removed and both watchers are unregistered.
            if (DownloadManager.STATUS_FAILED == status || DownloadManager.STATUS_PAUSED == status) {
                UpgradeEventLogger
                        .logEvent(UpgradeEventLogger.EVENT_DOWNLOAD_SYSTEM_ERROR,
                                UpgradeEventLogger.TYPE_SYSTEM);
                listener.onMessage("");
                removeDownload();
                activity.getContentResolver()
                        .unregisterContentObserver(downloadObserver);
                BaseApplication.getInstance().unregisterReceiver(downloadReceiver);
            } else if (DownloadManager.STATUS_RUNNING == status) {
                int totalBytes = queryDownloadInt(downloadId, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
                        activity);
                int bytes = queryDownloadInt(downloadId,
                        DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, activity);
                // The multiplication is done in long to avoid int overflow, for example with
                // 30,000,000 bytes times 100. With 512 of 2048 bytes done the result is 25, and a
                // total of 0 or the -1 from a failed query gives 0.
                int progress = totalBytes > 0 ? (int)(bytes * 100L / totalBytes) : 0;
                Logger2.info("app upgrade download apk progress:" + progress);
                listener.onStatus(progress);
                // The percentage is appended to the progress code, so each value is logged as its
                // own status string.
                UpgradeEventLogger.logEvent(
                        UpgradeEventLogger.EVENT_DOWNLOAD_PROGRESS + ": progress" + progress,
                        UpgradeEventLogger.TYPE_SYSTEM);
            }
        }
    };

    /**
     * The receiver and observer are registered here, before run, so they are active as soon as the
     * object exists. An invalid URL leaves request null, and an exception while building the
     * request is only logged.
     */
    public SystemDownloader(final Activity activity, String url, final Callback listener) {
        this.activity = activity;
        this.url = url;
        this.listener = listener;
        this.downloadManager = (DownloadManager)activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (URLUtil.isValidUrl(this.url)) {
            try {
                this.request = new Request(Uri.parse(this.url));
                this.request.setDestinationInExternalPublicDir("99bill", "kuaiqianbao.apk");
                this.request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                this.request.setMimeType("application/vnd.android.package-archive");
                this.request.setTitle(activity.getString(R.string.app_name));
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        IntentFilter downloadReceiverFilter = new IntentFilter();
        downloadReceiverFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        downloadReceiverFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        BaseApplication.getInstance().registerReceiver(downloadReceiver, downloadReceiverFilter);
        activity.getContentResolver().registerContentObserver(DOWNLOADS_URI, true,
                downloadObserver);
    }

    /**
     * Reads one integer column from the row with the given id. Returns -1 when there is no row or
     * when the query or read throws, and the finally block closes any cursor that was opened.
     */
    private static int queryDownloadInt(long id, String columnIndex, Context context) {
        int column = -1;
        Cursor cursor = null;
        try {
            DownloadManager downloadManager = (DownloadManager)context.getSystemService(
                    Context.DOWNLOAD_SERVICE);
            cursor = downloadManager.query(
                    new DownloadManager.Query().setFilterById(id));
            if (cursor != null && cursor.moveToFirst()) {
                column = cursor.getInt(cursor.getColumnIndex(columnIndex));
            }
        }
        catch (Exception e) {
            Logger2.logException(e);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return column;
    }

    /**
     * Errors are logged and swallowed, so the cleanup paths that call this still go on to
     * unregister the watchers.
     */
    private void removeDownload() {
        try {
            Logger2.info("app upgrade download apk remove id:" + downloadId);
            downloadManager.remove(downloadId);
        }
        catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void run() throws DownloadFailedException {
        // Without a network the task ends early with a message and cleans up; it returns normally,
        // so no fallback downloader is tried.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            listener.onMessage(activity.getString(R.string.network_error_download));
            removeDownload();
            activity.getContentResolver()
                    .unregisterContentObserver(downloadObserver);
            BaseApplication.getInstance().unregisterReceiver(downloadReceiver);
            return;
        }
        try {
            // A valid URL with no request means building the request failed, and throwing routes
            // that into the catch below. An invalid URL skips enqueuing and returns without error.
            if (this.request == null && URLUtil.isValidUrl(this.url)) {
                throw new IllegalStateException("download request could not be built");
            }
            if (this.request != null) {
                UpgradeEventLogger.logEvent(UpgradeEventLogger.EVENT_DOWNLOAD_START,
                        UpgradeEventLogger.TYPE_SYSTEM);
                // Unless the stored id is -1, the earlier download is removed and cleaned first so
                // it does not linger beside the new one.
                long id = BaseDownloadTask.getDownloadId();
                if (id != -1) {
                    downloadManager.remove(id);
                    new DownloadCleaner(activity).clean();
                }
                File billDir = Environment.getExternalStoragePublicDirectory("99bill");
                // The directory is created and any old kuaiqianbao.apk deleted before enqueuing,
                // so the fixed path the receiver opens refers to the new file.
                if (!billDir.exists() || !billDir.isDirectory()) {
                    billDir.mkdirs();
                }
                File apkFile = new File(billDir, "kuaiqianbao.apk");
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                // Kept locally for the watchers and published through BaseDownloadTask so a later
                // run can remove this download.
                downloadId = downloadManager.enqueue(this.request);
                Logger2.info("app upgrade system manager start, Id:" + downloadId);
                BaseDownloadTask.setDownloadId(downloadId);
            }
        }
        catch (Exception e) {
            // Any failure, including the IllegalStateException above, is logged, the download
            // removed and both watchers unregistered before being wrapped for the caller.
            Logger2.logException(e);
            removeDownload();
            activity.getContentResolver()
                    .unregisterContentObserver(downloadObserver);
            BaseApplication.getInstance().unregisterReceiver(downloadReceiver);
            throw new DownloadFailedException(e);
        }
    }
}

package com.dalvonor.kuaiqian.framework.business.foundation.listener;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.foundation.callback.BaseDownloadTask;
import com.dalvonor.kuaiqian.framework.business.foundation.callback.Callback;
import com.dalvonor.kuaiqian.framework.business.foundation.download.DownloadTask;
import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.DownloadStatus;

/**
 * Downloads one file with the app's own downloader into its download folder: the listener hears
 * the start and the end (done or failed), a status listener the progress. The id of the system
 * download in progress is kept here as well.
 */
public class BaseDownloader implements SimpleListener {

    /** What a page asked to download. */
    public static class DownloadInfo extends DownloadTask.DownloadInfo {
        public DownloadInfo(String url, String mimetype, String fileName, long contentLength, String dir) {
            super(url, mimetype, fileName, contentLength, dir);
        }
    }

    protected final Activity activity;
    protected final String url;
    protected final String fileName;
    protected final TaskListener listener;
    private DownloadStatus.DownloadStatusListener statusListener;

    public BaseDownloader(Activity activity, String url, String fileName, TaskListener listener) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.listener = listener;
    }

    /** Id of the system download of the upgrade package, or -1 when there is none. */
    public static long getDownloadId() {
        return BaseDownloadTask.getDownloadId();
    }

    public static long getSavedDownloadId() {
        return getDownloadId();
    }

    public static void saveDownloadId(long downloadId) {
        BaseDownloadTask.setDownloadId(downloadId);
    }

    public void onDownloadStatus(DownloadStatus.DownloadStatusListener l) {
        statusListener = l;
    }

    @Override
    public void onAction() {
        start();
    }

    public void start() {
        if (listener != null) {
            listener.onStart();
        }
        new DownloadTask(activity, url, fileName, new Callback() {
            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onStatus(int percent) {
                if (statusListener != null) {
                    statusListener.onProgress(percent);
                }
            }

            @Override
            public void onMessage(String msg) {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }).start();
    }
}

/*
 * Downloads one URL to a file on a worker thread and reports back through a Callback on the main
 * thread. The constructor fixes the target file and the failure text, and start spawns a thread
 * that runs download. download streams the body to disk and posts onStatus whenever the whole
 * percentage changes, then posts onFinish. On any exception it deletes the file and posts
 * onMessage with the failure text.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.download;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.callback.Callback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file over HTTP into the app's download folder on a background thread. The
 * callback hears, on the main thread, the percentage done (onStatus), a failure in the app's words
 * (onMessage, network_error_download) and the end (onFinish).
 */
public class DownloadTask {

    /** What a page asked to download. */
    public static class DownloadInfo {
        /**
         * Plain holder of a requested download; nothing in this class reads its fields.
         */
        public String url;
        public String mimetype;
        public String fileName;
        public String dir;
        public long contentLength;

        public DownloadInfo(String url, String mimetype, String fileName, long contentLength, String dir) {
            this.url = url;
            this.mimetype = mimetype;
            this.fileName = fileName;
            this.contentLength = contentLength;
            this.dir = dir;
        }
    }

    private final String url;
    private final Callback callback;
    private final String failure;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Where the file is written. */
    public final File targetFile;

    public DownloadTask(Activity activity, String url, String fileName, Callback callback) {
        this.url = url;
        this.callback = callback;
        // Resolved now, on the caller's thread, so the worker thread needs no Activity to build
        // the message.
        this.failure = activity.getString(R.string.network_error_download);
        // getExternalFilesDir returns null when shared storage is unavailable; the app's internal
        // files dir is the fallback.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        this.targetFile = new File(dir, fileName);
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "DownloadTask").start();
    }

    private void download() {
        HttpURLConnection connection = null;
        try {
            File parent = targetFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect times out after 15 s and each read after 30 s; either raises an exception
            // that lands in the failure branch.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            // Any status other than 200 is thrown as an exception, so it takes the same cleanup
            // path as I/O errors.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + code);
            }
            // Content length is -1 when the server sends none; progress is then never posted, only
            // the finish.
            long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(targetFile);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // The product is computed in long so large files do not overflow; e.g.
                        // 8192 of 50000 bytes gives 819200 / 50000 = 16.
                        int percent = (int) (done * 100 / total);
                        // One update per distinct percentage rather than one per buffer read.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            postStatus(percent);
                        }
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // Posted only after both streams are closed, so the file is complete when onFinish
            // runs.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            });
        } catch (final Exception e) {
            Logger2.logException(e);
            // Removes a partial or empty file so no truncated download is left at targetFile.
            targetFile.delete();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMessage(failure);
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postStatus(final int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStatus(percent);
            }
        });
    }
}

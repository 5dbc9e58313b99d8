/*
 * Chooses the download implementation for an apk URL: DownloadManagerDownloader when
 * isSystemDownloadAvailable returns true, otherwise ApkDownloader. Since that method returns
 * false, the constructor always builds an ApkDownloader.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.download;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.foundation.listener.SimpleListener;
import com.dalvonor.kuaiqian.framework.business.foundation.listener.TaskListener;
import com.edog.ELibrary;

public final class DownloaderSelector implements SimpleListener {
    static {
        ELibrary.getLibrary().i1("MTc0NA==");
    }

    /**
     * Holds whichever downloader the constructor chose; both choices implement SimpleListener.
     */
    private SimpleListener delegate;

    public DownloaderSelector(final Activity activity, final String url, final TaskListener listener) {
        if (isSystemDownloadAvailable()) {
            delegate = new DownloadManagerDownloader(activity, url, listener);
        } else {
            delegate = new ApkDownloader(activity, url, listener);
        }
    }

    public static boolean isSystemDownloadAvailable() {
        return false;
    }

    @Override
    public final void onAction() {

    }
}

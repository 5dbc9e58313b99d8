/*
 * Downloader for the apk that hands the activity, URL, listener and the fixed file name
 * kuaiqianbao.apk to BaseDownloader, and calls ELibrary when the class loads.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.download;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.foundation.listener.BaseDownloader;
import com.dalvonor.kuaiqian.framework.business.foundation.listener.TaskListener;
import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.DownloadStatus;
import com.edog.ELibrary;

public final class ApkDownloader extends BaseDownloader {
    static {
        ELibrary.getLibrary().i1("MTc0NQ==");
    }

    public ApkDownloader(final Activity activity, final String url, final TaskListener listener) {
        super(activity, url, "kuaiqianbao.apk", listener);
    }

    @Override
    public final void onDownloadStatus(final DownloadStatus.DownloadStatusListener l) {

    }

    @Override
    public final void onAction() {
    }
}

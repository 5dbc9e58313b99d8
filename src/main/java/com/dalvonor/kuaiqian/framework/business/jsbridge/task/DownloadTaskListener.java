/*
 * The TaskListener that FileDownloadListener.startDownload gives to BaseDownloader. It keeps the
 * listener so the download's start and finish callbacks can reach it.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.task;

import com.dalvonor.kuaiqian.framework.business.foundation.listener.TaskListener;
import com.edog.ELibrary;

final class DownloadTaskListener implements TaskListener {

    final FileDownloadListener listener;

    static {
        ELibrary.getLibrary().i1("MTgxOQ==");
    }

    DownloadTaskListener(final FileDownloadListener listener) {

        this.listener = listener;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFinish() {

    }
}

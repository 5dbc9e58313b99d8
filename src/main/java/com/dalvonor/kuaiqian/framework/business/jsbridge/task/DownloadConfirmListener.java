/*
 * A View click listener that holds both a FileDownloadListener and the DownloadInfo of one
 * download, so a click can act on that particular download. Loading the class triggers an ELibrary
 * call.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.task;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.listener.BaseDownloader;
import com.edog.ELibrary;

final class DownloadConfirmListener implements View.OnClickListener {

    final FileDownloadListener listener;
    final BaseDownloader.DownloadInfo info;

    static {
        ELibrary.getLibrary().i1("MTgxNw==");
    }

    DownloadConfirmListener(final FileDownloadListener listener, final BaseDownloader.DownloadInfo info) {

        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void onClick(final View v) {

    }

}

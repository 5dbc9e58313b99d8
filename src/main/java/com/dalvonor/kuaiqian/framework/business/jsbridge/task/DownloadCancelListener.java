/*
 * A View click listener that keeps a FileDownloadListener for its click handling. Loading the
 * class triggers an ELibrary call.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.task;

import android.view.View;

import com.edog.ELibrary;

final class DownloadCancelListener implements View.OnClickListener {

    final FileDownloadListener listener;

    static {
        ELibrary.getLibrary().i1("MTgxOA==");
    }

    DownloadCancelListener(final FileDownloadListener listener) {

        this.listener = listener;
    }

    @Override
    public final void onClick(final View v) {

    }

}

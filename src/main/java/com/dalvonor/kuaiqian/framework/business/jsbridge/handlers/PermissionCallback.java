/*
 * Callbacks tied to one pending download of a WebDownloadHandler. request ignores the list of
 * unauthorized permissions, clears the handler's pendingDownload and returns a PermissionResult
 * built from the set_storage_auth string. cancel shows a downloading message when the handler's
 * activity is a BaseActivity. It then starts a DownloadTask for the stored url and file name,
 * reporting to a DownloadCallback for the same handler.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handlers;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.download.DownloadTask;
import com.dalvonor.kuaiqian.framework.business.foundation.download.DownloadTask.DownloadInfo;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

import java.util.ArrayList;

final class PermissionCallback implements PermissionRequest {
    final WebDownloadHandler handler;
    final DownloadInfo downloadInfo;

    PermissionCallback(WebDownloadHandler handler, DownloadInfo downloadInfo) {
        this.handler = handler;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public PermissionResult request(ArrayList<String> unauthorized) {
        handler.pendingDownload = null;
        return PermissionResult.of(StringRes.getString(R.string.set_storage_auth));
    }

    @Override
    public void cancel() {
        if (handler.activity != null && handler.activity instanceof BaseActivity) {
            ((BaseActivity) handler.activity).showMessage(R.string.fund_pdf_downloadind, true);
        }

        // Runs even when the activity is not a BaseActivity; in that case only the message is
        // skipped.
        DownloadTask downloadTask = new DownloadTask(handler.activity, downloadInfo.url, downloadInfo.fileName, new DownloadCallback(handler));
        downloadTask.start();
    }
}

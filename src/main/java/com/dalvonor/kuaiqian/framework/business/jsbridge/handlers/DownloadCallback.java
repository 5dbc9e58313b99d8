/*
 * Download callback: on finish or message it clears the handler's pending download, so the same
 * URL can be offered again, and notifies a BaseActivity host.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handlers;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.callback.Callback;

final class DownloadCallback implements Callback {
    final WebDownloadHandler handler;

    DownloadCallback(WebDownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFinish() {
        // Clearing this releases WebDownloadHandler's duplicate-URL check for the next request.
        handler.pendingDownload = null;
        if (handler.activity != null && handler.activity instanceof BaseActivity) {
            ((BaseActivity) handler.activity).onAttachedLoad();
        }
    }

    /**
     * Progress status updates are ignored.
     */
    @Override
    public void onStatus(int status) {
    }

    @Override
    public void onMessage(String msg) {
        // A message is handled the same way as finishing.
        handler.pendingDownload = null;
        if (handler.activity != null && handler.activity instanceof BaseActivity) {
            ((BaseActivity) handler.activity).onAttachedLoad();
        }
    }
}

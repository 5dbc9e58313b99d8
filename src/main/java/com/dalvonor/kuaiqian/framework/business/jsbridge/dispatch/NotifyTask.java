/*
 * Runnable that bundles a WebViewHolder with a message string, so both run as one task on another
 * thread.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch;

import com.edog.ELibrary;

final class NotifyTask implements Runnable {
    final WebViewHolder webViewHolder;
    final String message;

    static {
        ELibrary.getLibrary().i1("MTg5OQ==");
    }

    NotifyTask(WebViewHolder holder, String message) {
        this.webViewHolder = holder;
        this.message = message;
    }

    @Override
    public void run() {
    }
}

/*
 * Wraps the shared download task so the package is saved as kuaiqianbao.apk and tagged as an
 * Android package; run only adds a log line after the base task has started.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.upgrade;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.foundation.callback.BaseDownloadTask;
import com.dalvonor.kuaiqian.framework.business.foundation.callback.Callback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.request.DownloadRequest;

public final class CustomUpgradeManager extends BaseDownloadTask {

    public CustomUpgradeManager(Activity activity, String url, Callback listener) {
        super(activity, url, "kuaiqianbao.apk", listener);
    }

    @Override
    public void run() {
        super.run();
        Logger2.info("app upgrade custom manager start");
    }

    @Override
    public void configure(DownloadRequest request) {
        super.configure(request);
        // Set after the base configuration so this MIME type is the one left on the request.
        request.mimeType = "application/vnd.android.package-archive";
    }

}

/*
 * Chooses how to download the upgrade package and falls back if that fails. The constructor builds
 * the system-backed downloader when the downloads provider is enabled, and the custom one
 * otherwise. run delegates to that choice and, if it throws DownloadFailedException, starts a new
 * custom download with the same activity, URL and callback.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.upgrade;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.dalvonor.kuaiqian.framework.business.foundation.callback.Callback;
import com.dalvonor.kuaiqian.framework.business.foundation.callback.Task;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

public final class UpgradeDownloader implements Task {

    private Activity activity;

    private String url;

    private Callback listener;

    private Task delegate;

    public UpgradeDownloader(final Activity activity, String url, final Callback listener) {
        this.activity = activity;
        this.url = url;
        this.listener = listener;
        // Use the built-in downloader when the system download provider is disabled.
        if (!isDownloadManagerEnabled()) {
            this.delegate = new CustomUpgradeManager(activity, url, listener);
        } else {
            this.delegate = new SystemDownloader(activity, url, listener);
        }
    }

    /**
     * Any of the three disabled states, or any exception during the lookup, gives false; the
     * default and enabled states give true.
     */
    public static boolean isDownloadManagerEnabled() {
        boolean downloadMananagerEnabled = false;
        try {
            PackageManager pm = BaseApplication.getAppContext().getPackageManager();
            int status = pm.getApplicationEnabledSetting("com.android.providers.downloads");
            downloadMananagerEnabled = (status != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && status != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && status != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return downloadMananagerEnabled;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (DownloadFailedException e) {
            // Retry with the built-in downloader when the system one fails.
            UpgradeEventLogger.logEvent(UpgradeEventLogger.EVENT_DOWNLOAD_FAILED, UpgradeEventLogger.TYPE_SYSTEM);
            // A new custom task is built instead of reusing the delegate, because only the system
            // downloader's run declares this exception.
            new CustomUpgradeManager(activity, url, listener).run();
        }
    }

}

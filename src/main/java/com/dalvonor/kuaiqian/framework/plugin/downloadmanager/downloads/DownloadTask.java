package com.dalvonor.kuaiqian.framework.plugin.downloadmanager.downloads;

import android.content.Context;

/**
 * Clears the files an earlier download left in the app's download folder.
 */
public class DownloadTask extends DownloadCleaner {
    public DownloadTask(Context context) {
        super(context);
    }

    public void cleanUp() {
        clean();
    }
}

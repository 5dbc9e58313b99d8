package com.dalvonor.kuaiqian.framework.plugin.downloadmanager;

import android.content.ContentResolver;

/**
 * The app's own downloads (003's name for {@link DownloadManager2}): used when the system download
 * manager is off.
 */
public class DownloadStatus extends DownloadManager2 {

    /** Hears the progress of a download, in percent. */
    public interface DownloadStatusListener {
        void onProgress(int percent);
    }

    public DownloadStatus(ContentResolver resolver, String packageName) {
        super(resolver, packageName);
    }
}

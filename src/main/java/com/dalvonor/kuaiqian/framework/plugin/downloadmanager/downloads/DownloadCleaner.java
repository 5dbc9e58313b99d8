package com.dalvonor.kuaiqian.framework.plugin.downloadmanager.downloads;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Deletes the files left by earlier downloads in the app's download folder.
 */
public class DownloadCleaner {
    private final Context context;

    public DownloadCleaner(Context context) {
        this.context = context;
    }

    /** Returns how many files were deleted. */
    public int clean() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] files = dir == null ? null : dir.listFiles();
        int deleted = 0;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.delete()) {
                    deleted++;
                }
            }
        }
        return deleted;
    }
}

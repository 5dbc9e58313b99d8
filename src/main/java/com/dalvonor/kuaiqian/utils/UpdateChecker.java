/*
 * Asks the system download manager whether the download whose id is stored under
 * "update_download_id" is still pending, running or paused. A stored default of -1, a row that no
 * longer exists, or any exception during the query counts as not updating. The cursor is closed on
 * every path.
 */
package com.dalvonor.kuaiqian.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import com.dalvonor.kuaiqian.storage.prefs.PreferenceManager;

/**
 * Whether the app update queued with the system download manager (id kept under
 * "update_download_id") is still running.
 */
public final class UpdateChecker {

    private UpdateChecker() {
    }

    public static boolean isUpdating(Context context) {
        long id = PreferenceManager.getInstance().getLong("update_download_id", -1L);
        if (id < 0) {
            return false;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = null;
        try {
            cursor = manager.query(new DownloadManager.Query().setFilterById(id));
            if (cursor == null || !cursor.moveToFirst()) {
                return false;
            }
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Successful and failed downloads both count as not updating. Only these three
            // in-progress states return true.
            return status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING
                    || status == DownloadManager.STATUS_PAUSED;
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}

package com.dalvonor.kuaiqian.framework.plugin.downloadmanager;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;

import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.request.DownloadRequest;

/**
 * Client of the app's own downloads provider ("content://PACKAGE.downloads/my_downloads"), used
 * when the system download manager is disabled. Each download is one row; its id is the row id.
 */
public class DownloadManager2 {
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_MIME_TYPE = "mimetype";
    public static final String COLUMN_DESTINATION = "destination";
    public static final String COLUMN_TITLE = "title";

    private final ContentResolver resolver;
    private final Uri downloadsUri;

    public DownloadManager2(ContentResolver resolver, String packageName) {
        this.resolver = resolver;
        this.downloadsUri = Uri.parse("content://" + packageName + ".downloads/my_downloads");
    }

    /** Queues the download; returns its id. */
    public long enqueue(DownloadRequest request) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_URI, request.url.toString());
        values.put(COLUMN_MIME_TYPE, request.mimeType);
        values.put(COLUMN_TITLE, request.title);
        if (request.destination != null) {
            values.put(COLUMN_DESTINATION, request.destination.getAbsolutePath());
        }
        Uri row = resolver.insert(downloadsUri, values);
        return row == null ? -1L : ContentUris.parseId(row);
    }

    /** Cancels and deletes the downloads; returns how many were removed. */
    public int remove(long... ids) {
        int removed = 0;
        if (ids == null) {
            return removed;
        }
        for (long id : ids) {
            removed += resolver.delete(ContentUris.withAppendedId(downloadsUri, id), null, null);
        }
        return removed;
    }
}

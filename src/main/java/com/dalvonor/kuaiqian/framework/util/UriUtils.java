/*
 * Resolves a uri to a local file path, reading file uris directly and querying the content
 * resolver for any other scheme.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Local file paths behind content and file uris.
 */
public final class UriUtils {
    private UriUtils() {
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already carries its path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            // Other uris are asked for the DATA column, and the first row's value is returned. No
            // row or a logged failure gives null.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        } finally {
            // The cursor is closed in finally, which also covers the return inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}

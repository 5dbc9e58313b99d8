/*
 * Stand-in for the Baidu location SDK's storage helper (com.baidu.location.util), which can't be
 * had: the SDK's files go in the app's own files directory.
 */
package com.baidu.location.util;

import android.content.Context;

import com.baidu.location.LocationService;

import java.io.File;

public final class StorageUtils {

    private StorageUtils() {
    }

    /** The directory for the SDK's files, or null before any location client has been made. */
    public static String getStorageDirectory() {
        Context context = LocationService.getServiceContext();
        File dir = context == null ? null : context.getFilesDir();
        return dir == null ? null : dir.getAbsolutePath();
    }
}

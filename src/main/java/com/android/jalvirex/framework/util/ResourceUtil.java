package com.android.jalvirex.framework.util;

import android.content.Context;

import com.edog.ELibrary;

public class ResourceUtil {

    static {
        // Runs once, before the first getResourceID call. A failure here prevents the class from
        // loading.
        ELibrary.getLibrary().i1("NDg4");
    }

    public static int getResourceID(Context context, String resType, String resName) {
        return 0;
    }
}

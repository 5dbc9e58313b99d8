/*
 * captureScreen always returns null, whatever Context it gets, so callers receive no Bitmap;
 * loading the class makes one i1 call.
 */
package com.dalvonor.kuaiqian.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.edog.ELibrary;

public final class BitmapUtils
{

    public static Bitmap captureScreen(Context context)
    {
        return null;
    }

    static 
    {
        ELibrary.getLibrary().i1("MjcwNg==");
    }
}

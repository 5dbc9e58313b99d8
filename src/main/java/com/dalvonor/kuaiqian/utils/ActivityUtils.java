/*
 * hideKeyboard has an empty body, so the keyboard stays as it is; loading the class makes one i1
 * call.
 */
package com.dalvonor.kuaiqian.utils;

import android.app.Activity;

import com.edog.ELibrary;

public final class ActivityUtils
{

    public static void hideKeyboard(Activity activity)
    {
    }

    static 
    {
        ELibrary.getLibrary().i1("MjcwNw==");
    }
}

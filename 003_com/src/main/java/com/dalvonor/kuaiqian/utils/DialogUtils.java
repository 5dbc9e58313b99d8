/*
 * Static dialog helpers with no working bodies. createDialog and createBuilder always return null,
 * and showConfirm and dismissAll do nothing, so callers must handle a null AlertDialog or Builder.
 * Loading the class first makes one i1 call with a fixed string.
 */
package com.dalvonor.kuaiqian.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.edog.ELibrary;

public final class DialogUtils
{

    public DialogUtils()
    {
    }

    public static AlertDialog createDialog(Context context, View view)
    {
        return null;
    }

    public static void showConfirm(Context context, CharSequence charsequence, CharSequence charsequence1, CharSequence charsequence2, android.content.DialogInterface.OnClickListener onclicklistener, CharSequence charsequence3, android.content.DialogInterface.OnClickListener onclicklistener1)
    {
    }

    public static void dismissAll(Context context)
    {
    }

    public static AlertDialog.Builder createBuilder(Context context, CharSequence charsequence, CharSequence charsequence1)
    {
        return null;
    }

    /**
     * Runs once, before the first use of any helper.
     */
    static 
    {
        ELibrary.getLibrary().i1("MjcwNA==");
    }
}

/*
 * Click listener that keeps the Dialog given to its constructor; onClick has an empty body, so a
 * click changes nothing here.
 */
package com.dalvonor.kuaiqian.utils;

import android.app.Dialog;
import android.view.View;

import com.edog.ELibrary;

public final class DialogUtils$2
    implements android.view.View.OnClickListener
{

    public DialogUtils$2(Dialog dialog1)
    {
        dialog = dialog1;
    }

    public final void onClick(View view)
    {
    }

    final Dialog dialog;

    /**
     * Runs once when the class loads and passes a fixed string to the library's i1 call.
     */
    static 
    {
        ELibrary.getLibrary().i1("MjcwMw==");
    }
}

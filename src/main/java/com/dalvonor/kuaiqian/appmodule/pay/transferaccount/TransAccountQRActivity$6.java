/*
 * Cancel listener that showSaveDialog sets as the dialog's negative action. It keeps the activity
 * given at construction, and loading the class passes a fixed string to ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.view.View;

import com.edog.ELibrary;

final class TransAccountQRActivity$6
        implements View.OnClickListener
{
    final TransAccountQRActivity activity;

    static
    {
        ELibrary.getLibrary().i1("OTU3");
    }

    TransAccountQRActivity$6(TransAccountQRActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
    }
}

/*
 * Click listener bound to one PayActivity and one CustomDialog; the constructor captures both, so
 * each instance always refers to the same pair.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class PayActivity$8
    implements View.OnClickListener
{

    static
    {
        // Runs once at class load, before the first instance exists.
        ELibrary.getLibrary().i1("MjU4OA==");
    }

    @Override
    public final void onClick(View view)
    {
    }

    final PayActivity val$activity;
    final CustomDialog val$dialog;

    PayActivity$8(PayActivity payactivity, CustomDialog customdialog)
    {
        val$activity = payactivity;
        val$dialog = customdialog;
    }
}

/*
 * Click listener bound to a PayActivity, a CustomDialog and two flags, all captured by the
 * constructor and fixed for the life of each instance.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class PayActivity$9
    implements View.OnClickListener
{

    static
    {
        ELibrary.getLibrary().i1("MjU4OQ==");
    }

    @Override
    public final void onClick(View view)
    {
    }

    final PayActivity val$activity;
    final boolean val$enabled;
    final CustomDialog val$dialog;
    final boolean val$visible;

    /**
     * Argument order is not field order: flag goes to val$enabled and flag1 to val$visible, so
     * swapping them at a call site swaps these.
     */
    PayActivity$9(PayActivity payactivity, boolean flag, CustomDialog customdialog, boolean flag1)
    {
        val$activity = payactivity;
        val$enabled = flag;
        val$dialog = customdialog;
        val$visible = flag1;
    }
}

/*
 * Click listener bound to one PayActivity, which the constructor stores in val$activity so the
 * handler can reach the screen.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import android.view.View;

import com.edog.ELibrary;

final class PayActivity$7
    implements View.OnClickListener
{

    static
    {
        ELibrary.getLibrary().i1("MjU4Nw==");
    }

    @Override
    public final void onClick(View view)
    {
    }

    final PayActivity val$activity;

    PayActivity$7(PayActivity payactivity)
    {
        val$activity = payactivity;
    }
}

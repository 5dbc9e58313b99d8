/*
 * Fingerprint result listener bound to one PayActivity, which the constructor stores in
 * val$activity for the callback to reach.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.edog.ELibrary;

final class PayActivity$1
    implements FingerprintManager.ResultListener
{

    static
    {
        // Runs once at class load, before any instance is built.
        ELibrary.getLibrary().i1("MjU4MQ==");
    }

    @Override
    public final void onComplete(boolean flag)
    {
    }

    final PayActivity val$activity;

    PayActivity$1(PayActivity payactivity)
    {
        val$activity = payactivity;
    }
}

/*
 * Click listener that keeps a reference to DefaultPaymentActivity; its static initializer makes
 * one ELibrary call with a fixed string the first time the class is loaded.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import android.view.View;

import com.edog.ELibrary;

final class DefaultPaymentActivity$1 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("OTA1");
    }

    final DefaultPaymentActivity activity;

    DefaultPaymentActivity$1(DefaultPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
    }
}

/*
 * Second click listener bound to DefaultPaymentActivity; like the first, its static initializer
 * makes one ELibrary call with a fixed string when the class is first loaded.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import android.view.View;

import com.edog.ELibrary;

final class DefaultPaymentActivity$2 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("OTA2");
    }

    final DefaultPaymentActivity activity;

    DefaultPaymentActivity$2(DefaultPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
    }
}

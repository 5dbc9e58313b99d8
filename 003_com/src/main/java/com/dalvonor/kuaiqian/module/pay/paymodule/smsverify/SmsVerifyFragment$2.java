/*
 * A second click listener of the same shape, holding the SmsVerifyFragment it was built with; its
 * static block calls i1 once per class load.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.smsverify;

import android.view.View;

import com.edog.ELibrary;

final class SmsVerifyFragment$2 implements View.OnClickListener {
    final SmsVerifyFragment fragment;

    SmsVerifyFragment$2(SmsVerifyFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
    }

    static {
        ELibrary.getLibrary().i1("MjYzOQ==");
    }
}

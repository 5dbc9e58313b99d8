/*
 * View.OnClickListener bound to one SmsVerifyFragment through its constructor; loading the class
 * calls i1 on ELibrary.getLibrary() with a fixed string.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.smsverify;

import android.view.View;

import com.edog.ELibrary;

final class SmsVerifyFragment$1 implements View.OnClickListener {
    final SmsVerifyFragment fragment;

    SmsVerifyFragment$1(SmsVerifyFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
    }

    static {
        ELibrary.getLibrary().i1("MjYzOA==");
    }
}

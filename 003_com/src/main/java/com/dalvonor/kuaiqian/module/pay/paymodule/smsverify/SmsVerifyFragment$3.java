/*
 * Runnable that captures a fragment and a boolean flag at construction, both final, so each
 * instance carries one fixed visibility value into run().
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.smsverify;

import com.edog.ELibrary;

final class SmsVerifyFragment$3 implements Runnable {
    final boolean visible;
    final SmsVerifyFragment fragment;

    SmsVerifyFragment$3(SmsVerifyFragment fragment, boolean z) {
        this.fragment = fragment;
        this.visible = z;
    }

    public final void run() {
    }

    static {
        ELibrary.getLibrary().i1("MjY0MA==");
    }
}

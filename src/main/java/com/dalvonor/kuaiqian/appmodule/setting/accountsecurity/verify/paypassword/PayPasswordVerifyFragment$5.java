/*
 * Dialog dismiss callback tied to the pay password fragment, keeping the owner in a final field
 * set once during construction.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class PayPasswordVerifyFragment$5 implements DialogInterface.OnDismissListener {

    final PayPasswordVerifyFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIxMQ==");
    }

    PayPasswordVerifyFragment$5(PayPasswordVerifyFragment owner) {
        fragment = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}

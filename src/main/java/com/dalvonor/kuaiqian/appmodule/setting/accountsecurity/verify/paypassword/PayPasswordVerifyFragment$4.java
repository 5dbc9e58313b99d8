/*
 * Dialog show callback for the pay password fragment; the constructor stores the owner so that
 * onShow can refer to it after the dialog appears.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class PayPasswordVerifyFragment$4  implements DialogInterface.OnShowListener {

    final PayPasswordVerifyFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIxMA==");
    }

    PayPasswordVerifyFragment$4(PayPasswordVerifyFragment owner) {
        fragment = owner;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
    }
}

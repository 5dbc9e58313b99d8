/*
 * Plain View.OnClickListener for the pay password fragment, built with its owner so that onClick
 * can act on that fragment.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.view.View;

import com.edog.ELibrary;

final class PayPasswordVerifyFragment$11 implements View.OnClickListener {

    final PayPasswordVerifyFragment fragment;

    static {
        // Runs once at class initialization.
        ELibrary.getLibrary().i1("MTIwNA==");
    }

    PayPasswordVerifyFragment$11(PayPasswordVerifyFragment owner) {
        fragment = owner;
    }

    @Override
    public final void onClick(View v) {
    }
}

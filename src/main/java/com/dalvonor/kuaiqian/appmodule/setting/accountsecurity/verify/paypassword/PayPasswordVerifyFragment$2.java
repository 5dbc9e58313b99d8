/*
 * Click listener holding its owning PayPasswordVerifyFragment; onClick receives the tapped view
 * from Android's event dispatch.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.view.View;

import com.edog.ELibrary;

final class PayPasswordVerifyFragment$2 implements View.OnClickListener {

    final PayPasswordVerifyFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIwOA==");
    }

    PayPasswordVerifyFragment$2(PayPasswordVerifyFragment owner) {
        fragment = owner;
    }

    @Override
    public final void onClick(View v) {
    }
}

/*
 * Runnable bound to the pay password fragment; run executes on whichever thread calls or posts it,
 * and the owner is held in a field.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import com.edog.ELibrary;

final class PayPasswordVerifyFragment$9 implements Runnable {

    final PayPasswordVerifyFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIxNQ==");
    }

    PayPasswordVerifyFragment$9(PayPasswordVerifyFragment owner) {
        fragment = owner;
    }

    @Override
    public final void run() {
    }
}

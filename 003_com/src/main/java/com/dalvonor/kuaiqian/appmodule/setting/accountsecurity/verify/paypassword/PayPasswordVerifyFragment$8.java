/*
 * Throttled click handler for the pay password fragment; the constructor only records the owning
 * fragment.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class PayPasswordVerifyFragment$8 extends ThrottledClickListener {

     final PayPasswordVerifyFragment fragment;

    static {
        // Runs once at class initialization, before the constructor is first called.
        ELibrary.getLibrary().i1("MTIxNA==");
    }

    PayPasswordVerifyFragment$8(PayPasswordVerifyFragment owner) {
        fragment = owner;
    }

    @Override
    public final void perform() {
    }
}

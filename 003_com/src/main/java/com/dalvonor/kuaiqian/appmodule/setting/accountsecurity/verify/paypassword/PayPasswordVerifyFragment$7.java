/*
 * Another throttled click handler for the same fragment. It holds the owner so that perform can
 * reach the owner's non-private members.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class PayPasswordVerifyFragment$7 extends ThrottledClickListener {

     final PayPasswordVerifyFragment fragment;

    static {
        // Class initialization hook, run once before the first instance exists.
        ELibrary.getLibrary().i1("MTIxMw==");
    }

    PayPasswordVerifyFragment$7(PayPasswordVerifyFragment owner) {
        fragment = owner;
    }

    @Override
    public final void perform() {
    }
}

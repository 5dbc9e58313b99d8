/*
 * Throttled click handler tied to one PayPasswordVerifyFragment; perform is the hook that
 * ThrottledClickListener declares.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class PayPasswordVerifyFragment$6 extends ThrottledClickListener {

    /**
     * Set once in the constructor to the fragment this handler serves.
     */
    final PayPasswordVerifyFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTIxMg==");
    }

    PayPasswordVerifyFragment$6(PayPasswordVerifyFragment owner) {
        fragment = owner;
    }

    @Override
    public final void perform() {
    }
}

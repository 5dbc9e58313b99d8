/*
 * Callback that captures a phone string along with its fragment at construction. execute has an
 * empty body, so running it performs no action, and i1 runs once when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class SmsLoginFragment$4 extends EmptyCallback {
    final SmsLoginFragment fragment;
    final String phone;

    static {
        ELibrary.getLibrary().i1("ODgw");
    }

    SmsLoginFragment$4(SmsLoginFragment fragment, String phone) {
        super();
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final void execute() {
    }
}

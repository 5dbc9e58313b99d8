/*
 * Task-chain listener that calls the fragment's onLoginDone when the chain succeeds; it also
 * stores the phone number captured when it was created.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.edog.ELibrary;

final class SmsLoginFragment$4 extends EmptyTaskListener {

    final SmsLoginFragment fragment;

    final String phone;

    static {
        ELibrary.getLibrary().i1("MTA5NA==");
    }

    SmsLoginFragment$4(SmsLoginFragment fragment, String phone) {
        super();
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override public final void onSuccess() {
        fragment.onLoginDone();
    }
}

/*
 * Second throttled click handler tied to a LoginPasswordVerifyFragment. Each click that passes the
 * throttle runs perform.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.loginpassword;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class LoginPasswordSecondClickListener extends ThrottledClickListener {
    final LoginPasswordVerifyFragment fragment;

    static {
        // Runs once at class initialization and calls the ELibrary hook with this class's fixed
        // string.
        ELibrary.getLibrary().i1("MTIwMA==");
    }

    LoginPasswordSecondClickListener(LoginPasswordVerifyFragment fragment) {
        this.fragment = fragment;
    }

    /** ThrottledClickListener's click hook runs perform. */
    @Override
    public final void onThrottledClick() {
        perform();
    }

    public final void perform() {

    }
}

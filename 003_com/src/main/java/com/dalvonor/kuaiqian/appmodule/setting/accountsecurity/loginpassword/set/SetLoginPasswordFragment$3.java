/*
 * Listener for ValidateCodeView events on SetLoginPasswordFragment: code requests and
 * input-validity changes. Both callbacks are empty, and a static block calls ELibrary's i1 with a
 * fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

final class SetLoginPasswordFragment$3 implements ValidateCodeView.ValidateCodeListener {
    final SetLoginPasswordFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTEwOA==");
    }

    SetLoginPasswordFragment$3(SetLoginPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCodeRequested() {}

    @Override
    public final void onInputValidChanged(boolean valid) {}
}

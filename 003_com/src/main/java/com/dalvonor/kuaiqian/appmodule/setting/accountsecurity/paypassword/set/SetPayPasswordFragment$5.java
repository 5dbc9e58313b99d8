/*
 * Listener given to a ValidateCodeView for SetPayPasswordFragment. It receives a callback when a
 * code is requested and a callback when the validity of the entered code changes.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

final class SetPayPasswordFragment$5
        implements ValidateCodeView.ValidateCodeListener {
    /**
     * The owning fragment, final and set in the constructor.
     */
    final SetPayPasswordFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE0OQ==");
    }

    SetPayPasswordFragment$5(SetPayPasswordFragment set_pay_password_fragment) {
        fragment = set_pay_password_fragment;
    }

    @Override
    public final void onCodeRequested() {
    }

    /**
     * The flag carries the validity state reported by the ValidateCodeView.
     */
    @Override
    public final void onInputValidChanged(boolean isInputValid) {
    }
}

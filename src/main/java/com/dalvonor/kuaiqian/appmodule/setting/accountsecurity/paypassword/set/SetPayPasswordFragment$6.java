/*
 * Focus-change listener for SetPayPasswordFragment. It receives the view and whether that view
 * gained focus.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.view.View;

import com.edog.ELibrary;

final class SetPayPasswordFragment$6
        implements View.OnFocusChangeListener {
    /**
     * The owning fragment, fixed when the listener is built.
     */
    final SetPayPasswordFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE1MA==");
    }

    SetPayPasswordFragment$6(SetPayPasswordFragment set_pay_password_fragment) {
        fragment = set_pay_password_fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}

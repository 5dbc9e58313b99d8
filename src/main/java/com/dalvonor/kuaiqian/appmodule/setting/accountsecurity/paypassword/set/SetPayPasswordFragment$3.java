/*
 * Checked-change listener for a CompoundButton in SetPayPasswordFragment. It receives the button
 * and its new checked state.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class SetPayPasswordFragment$3
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * The owning fragment, final and set at construction.
     */
    final SetPayPasswordFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE0Nw==");
    }

    SetPayPasswordFragment$3(SetPayPasswordFragment set_pay_password_fragment) {
        fragment = set_pay_password_fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton checkbox, boolean checked) {
    }
}

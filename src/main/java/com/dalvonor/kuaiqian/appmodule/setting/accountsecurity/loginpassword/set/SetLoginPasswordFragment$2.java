/*
 * Checked-change listener for SetLoginPasswordFragment, the show-password checkbox's listener
 * type. onCheckedChanged is empty, and a static block calls ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class SetLoginPasswordFragment$2 implements CompoundButton.OnCheckedChangeListener {
    final SetLoginPasswordFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTEwNw==");
    }

    SetLoginPasswordFragment$2(SetLoginPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {}
}

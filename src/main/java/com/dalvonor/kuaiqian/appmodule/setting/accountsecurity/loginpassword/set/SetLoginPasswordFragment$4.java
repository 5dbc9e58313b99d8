/*
 * Text watcher bound to a SetLoginPasswordFragment for input changes. afterTextChanged has an
 * empty body, and a static block passes a fixed string to ELibrary's i1 on class load.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class SetLoginPasswordFragment$4 extends SimpleTextWatcher {
    final SetLoginPasswordFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTEwOQ==");
    }

    SetLoginPasswordFragment$4(SetLoginPasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}
}

/*
 * Text watcher on the recovery phone input. It keeps a count, a changed flag and the last text
 * seen, starting from an empty string. afterTextChanged has an empty body, and a static block
 * calls ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class RetrievePasswordFirstFragment$6 extends SimpleTextWatcher {
    int count;
    final RetrievePasswordFirstFragment fragment;
    boolean changed = false;
    private String lastText = "";

    static {
        ELibrary.getLibrary().i1("MTEwNA==");
    }

    RetrievePasswordFirstFragment$6(RetrievePasswordFirstFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}
}

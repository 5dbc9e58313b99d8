/*
 * Account-history dropdown built in onCreateView over the account field and the history list.
 * onShowChanged does nothing, so onClick's call to it after showing the list adds no further
 * behavior.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvonor.kuaiqian.appmodule.login.history.UsernameDropdown;
import com.edog.ELibrary;

final class PasswordLoginFragment$12 extends UsernameDropdown {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA3Mg==");
    }

    PasswordLoginFragment$12(PasswordLoginFragment passwordLoginFragment, Activity activity, EditText editText, ListView listView) {
        super(activity, editText, listView);
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void onShowChanged(boolean shown) {
    }
}

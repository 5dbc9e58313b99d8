/*
 * Username dropdown tied to the password login screen. The constructor passes the activity, the
 * username EditText and the ListView to UsernameDropdown, then stores the owning fragment.
 * onPopupStateChanged receives whether the popup is showing and leaves the fragment as it is.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvonor.kuaiqian.appmodule.login.account.UsernameDropdown;
import com.edog.ELibrary;

final class PasswordLoginUsernameDropdown extends UsernameDropdown {

    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODU4");
    }

    PasswordLoginUsernameDropdown(final PasswordLoginFragment fragment, final Activity activity, final EditText usernameInput, final ListView listView) {

        // Java runs super first, so any base-class code that executes during construction sees
        // fragment as null.
        super(activity, usernameInput, listView);

        this.fragment = fragment;
    }

    @Override
    public void onPopupStateChanged(final boolean isPopupShow) {

    }
}

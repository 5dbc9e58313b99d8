/*
 * Implements the framework's PermissionRequester for the password login fragment. checkPermissions
 * takes a list of permission names, and execute takes no arguments and performs no action.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class PasswordLoginPermissionRequester implements PermissionRequester {

    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODYz");
    }

    PasswordLoginPermissionRequester(final PasswordLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public PermissionResult checkPermissions(final ArrayList<String> permissions) {
        // Callers get null instead of a PermissionResult, so any code that reads the result must
        // handle null.
        return null;
    }

    @Override
    public void execute() {

    }
}

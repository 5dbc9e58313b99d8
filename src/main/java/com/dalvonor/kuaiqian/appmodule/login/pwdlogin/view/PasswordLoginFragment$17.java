/*
 * Permission request hook holding the fragment. cancel does nothing, and request returns null for
 * whatever permission list it is given, so a caller never gets a PermissionResult object from it.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class PasswordLoginFragment$17 implements PermissionRequest {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA3Nw==");
    }

    PasswordLoginFragment$17(PasswordLoginFragment passwordLoginFragment) {
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final PermissionResult request(final ArrayList<String> permissions) {
        return null;
    }

}

/*
 * A PermissionRequester tied to an IdentityCardAuthActivity and a card side, both fixed at
 * construction. It supplies checkPermissions, which maps a list of permission names to a
 * PermissionResult, and execute. The stored side keeps the card side that was chosen when this
 * requester was created.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class IdentityCardAuthActivity$1 implements PermissionRequester {

    final IdentityCardAuthActivity activity;
    final int side;

    static {
        ELibrary.getLibrary().i1("MTI4NA==");
    }

    IdentityCardAuthActivity$1(IdentityCardAuthActivity activity, int side) {
        this.activity = activity;
        this.side = side;
    }

    @Override
    public final PermissionResult checkPermissions(ArrayList<String> permissions) {
        return null;
    }

    @Override
    public final void execute() {
    }
}

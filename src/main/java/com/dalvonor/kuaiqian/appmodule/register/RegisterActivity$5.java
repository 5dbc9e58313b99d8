/*
 * Permission request handler bound to one RegisterActivity, with a fixed string passed to ELibrary
 * at class load.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class RegisterActivity$5 implements PermissionRequest
{
    final RegisterActivity activity;

    static {
        ELibrary.getLibrary().i1("MTE5Mw==");
    }

    RegisterActivity$5(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final PermissionResult request(ArrayList<String> permissions)
    {
        // null is returned for any list, so a caller never receives a PermissionResult from here.
        return null;
    }

    @Override
    public final void cancel()
    {
    }
}

/*
 * Permission requester holding the RegisterActivity passed in; checkPermissions answers null for
 * any list and execute does nothing, so no permission work happens in this class.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class RegisterActivity$5 implements PermissionRequester {
    final RegisterActivity activity;

    static {
        ELibrary.getLibrary().i1("OTY3");
    }

    RegisterActivity$5(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final PermissionResult checkPermissions(ArrayList<String> arrayList) {
        // Returns null for every input, empty or null list included, so callers get no
        // PermissionResult and must not dereference it.
        return null;
    }

    @Override
    public final void execute() {
    }
}

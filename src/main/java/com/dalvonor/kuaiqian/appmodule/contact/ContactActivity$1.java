/*
 * Permission request callback tied to a ContactActivity: request returns a null PermissionResult
 * for any list of permissions, and cancel does nothing. Loading the class runs ELibrary's i1 with
 * a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class ContactActivity$1 implements PermissionRequest {
    final ContactActivity activity;

    static {
        ELibrary.getLibrary().i1("ODk1");
    }

    ContactActivity$1(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final PermissionResult request(ArrayList<String> permissions) {
        return null;
    }

    @Override
    public final void cancel() {
    }
}

/*
 * Permission requester created by the guide screen's click listener. It keeps that listener,
 * reports a PermissionResult for a list of permission names through checkPermissions, and has an
 * execute step for the work that needs them.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class LivenessVerifyGuideActivity$3$1 implements PermissionRequester {
    final LivenessVerifyGuideActivity$3 clickListener;

    static {
        ELibrary.getLibrary().i1("NjUz");
    }

    LivenessVerifyGuideActivity$3$1(LivenessVerifyGuideActivity$3 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void execute() {
    }

    /**
     * The list holds the permission strings to be checked.
     */
    @Override
    public final PermissionResult checkPermissions(ArrayList<String> permissionScopeList) {
        return null;
    }
}

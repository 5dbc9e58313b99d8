/*
 * A PermissionRequester that UpgradeChecker hands to PermissionHelper.request. It keeps the
 * checker and the forceUpdate flag, so the permission result can be tied back to the upgrade that
 * asked for it.
 */
package com.dalvonor.kuaiqian.appmodule.upgrade;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class UpgradePermissionRequester implements PermissionRequester {
    final UpgradeChecker checker;
    /**
     * Copied from requestUpgradePermissions when the requester is created.
     */
    final boolean forceUpdate;

    static {
        // This runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTM0Mw==");
    }

    UpgradePermissionRequester(UpgradeChecker checker, boolean forceUpdate) {
        this.checker = checker;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public PermissionResult checkPermissions(ArrayList<String> permissions) {
        return null;
    }

    @Override
    public void execute() {

    }
}

/*
 * Contract pairing a permission-list check that yields a PermissionResult with a separate execute
 * step.
 */
package com.dalvonor.kuaiqian.framework.core.permission;

import java.util.ArrayList;

public interface PermissionRequester {

    PermissionResult checkPermissions(ArrayList<String> permissions);

    void execute();
}

package com.dalvonor.kuaiqian.permission;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;

import java.util.ArrayList;

/**
 * The answer to a permission request made through TaskExecutor: onDenied returns the message
 * that tells the user to allow it in the settings.
 */
public interface PermissionCallback2 {
    void onGranted();

    PermissionResult onDenied(ArrayList<String> deniedPermissions);
}

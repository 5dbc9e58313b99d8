package com.dalvonor.kuaiqian.permission;

import java.util.ArrayList;

/**
 * The answer to a runtime permission request.
 */
public interface PermissionCallback {
    void onGranted(ArrayList<String> permissions);

    void onDenied(ArrayList<String> permissions);
}

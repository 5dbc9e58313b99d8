package com.jalvirex.android.grand;

/**
 * The answer to one permission request: onGranted once all are granted, or onDenied with the
 * first permission refused.
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}

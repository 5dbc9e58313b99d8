/*
 * Holds the outcome of a permission check as a message plus two flags. Both factories mark the
 * result resolved, and the shared NONE instance is unresolved, not granted and has an empty
 * message.
 */
package com.dalvonor.kuaiqian.framework.core.permission;

public final class PermissionResult {
    public String message;
    public boolean isGranted;
    public boolean isResolved;

    private PermissionResult(boolean isResolved, String message, boolean isGranted) {
        this.message = message;
        this.isGranted = isGranted;
        this.isResolved = isResolved;
    }

    public static PermissionResult granted(String message) {
        return new PermissionResult(true, message, true);
    }

    public static PermissionResult denied(String message) {
        return new PermissionResult(true, message, false);

    }

    /**
     * A single shared instance whose fields are public and non-final, so writing to them changes
     * it for every holder.
     */
    public static final PermissionResult NONE = new PermissionResult(false, "", false);
}

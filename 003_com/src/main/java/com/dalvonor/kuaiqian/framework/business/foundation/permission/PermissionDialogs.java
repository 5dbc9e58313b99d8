/*
 * Declares an empty final class that has no fields or methods.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.permission;

public final class PermissionDialogs {
}

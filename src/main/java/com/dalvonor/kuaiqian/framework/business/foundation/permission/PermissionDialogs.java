/*
 * Declares an empty final class with no members or behavior.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.permission;

public final class PermissionDialogs {
}

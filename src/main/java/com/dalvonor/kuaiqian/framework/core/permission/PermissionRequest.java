/*
 * Contract for issuing a permission request that yields a result, and for cancelling it.
 */
package com.dalvonor.kuaiqian.framework.core.permission;

import java.util.ArrayList;

public interface PermissionRequest {
	PermissionResult request(final ArrayList<String> permissions);
	void cancel();
}

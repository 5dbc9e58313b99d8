/*
 * Callback contract reporting which requested permissions were granted and which were denied.
 */
package com.dalvonor.kuaiqian.framework.core.permission;

import java.util.ArrayList;

public interface PermissionListener {
	void onGranted(final ArrayList<String> permissions);
	void onDenied(final ArrayList<String> permissions);
}

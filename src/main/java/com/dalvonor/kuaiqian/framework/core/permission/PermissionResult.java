/*
 * Value holder for the outcome of a permission request: a granted flag, a message, and whether to
 * show a rationale.
 */
package com.dalvonor.kuaiqian.framework.core.permission;

public final class PermissionResult {

	public String message;
	
	public boolean showRationale;
	
	public boolean granted;


	private PermissionResult(boolean granted, String message, boolean showRationale) {
		this.message = message;
		this.showRationale = showRationale;
		this.granted = granted;
	}
	
	/**
	 * Both factories mark the result granted; only EMPTY carries granted false.
	 */
	public static final PermissionResult of(String message) {
		return new PermissionResult(true, message, false);
	}
	
	public static final PermissionResult of(String message, boolean showRationale) {
		return new PermissionResult(true, message, showRationale);
	}
	
	public static final PermissionResult EMPTY = new PermissionResult(false, "", false);
}

/*
 * A Runnable that keeps one CustomToast, fixed at construction.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import com.edog.ELibrary;

public final class ToastRunnable implements Runnable {
	final CustomToast toast;

	static {
		ELibrary.getLibrary().i1("MjUwMg==");
	}

	public ToastRunnable(CustomToast toast) {
		this.toast = toast;
	}

	public void run() {

	}
}

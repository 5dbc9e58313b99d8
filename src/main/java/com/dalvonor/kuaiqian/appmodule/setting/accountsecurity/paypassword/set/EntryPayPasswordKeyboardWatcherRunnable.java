/*
 * A Runnable that holds one EntryPayPasswordKeyboardWatcher, fixed at construction, and calls
 * ELibrary's i1 when its class loads.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.edog.ELibrary;

final class EntryPayPasswordKeyboardWatcherRunnable implements Runnable {

	final EntryPayPasswordKeyboardWatcher watcher;

	static {
		ELibrary.getLibrary().i1("MTEzMQ==");
	}

	EntryPayPasswordKeyboardWatcherRunnable(EntryPayPasswordKeyboardWatcher watcher) {
		this.watcher = watcher;
	}

	@Override
	public final void run() {

	}
}

/*
 * A Runnable that carries the enclosing IOSAlphabetKeyboard and a view id, both fixed at
 * construction and never reassigned.
 */
package com.android.jalvirex.framework.keyboard;

import com.edog.ELibrary;

class IOSAlphabetKeyboard$6 implements Runnable {
	static {
		ELibrary.getLibrary().i1("MjUx");
	}
	final IOSAlphabetKeyboard this$0;
	private final int vid;
	@Override
	public void run() {

	}
	IOSAlphabetKeyboard$6(IOSAlphabetKeyboard this$0, int viewId) {
		this.this$0 = this$0;
		this.vid = viewId;
	}
}

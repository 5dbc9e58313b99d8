/*
 * A touch listener for one rounded-corner text key that keeps the enclosing keyboard and the key's
 * integer tag.
 */
package com.android.jalvirex.framework.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.android.jalvirex.framework.view.IOSRoundedCornerTextView;
import com.edog.ELibrary;

class IOSAlphabetKeyboard$5 implements View.OnTouchListener {

	static {
		ELibrary.getLibrary().i1("MjUw");
	}

	final IOSAlphabetKeyboard this$0;

	/**
	 * Stored exactly as passed, with no range check.
	 */
	private final int tag;

	private final IOSRoundedCornerTextView text;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false lets the text view handle the touch itself.
		return false;
	}

	IOSAlphabetKeyboard$5(IOSAlphabetKeyboard this$0, int keyTag, IOSRoundedCornerTextView textview) {
		this.this$0 = this$0;
		this.tag = keyTag;
		this.text = textview;
	}
}

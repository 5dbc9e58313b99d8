/*
 * A touch listener that stores the enclosing IOSAlphabetKeyboard and a single rounded-corner image
 * view; both fields are final.
 */
package com.android.jalvirex.framework.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.android.jalvirex.framework.view.IOSRoundedCornerImageView;
import com.edog.ELibrary;

class IOSAlphabetKeyboard$3 implements View.OnTouchListener {

	static {
		ELibrary.getLibrary().i1("MjQ4");
	}

	final IOSAlphabetKeyboard this$0;

	private final IOSRoundedCornerImageView view;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The false result passes the touch on to the view's default handling instead of consuming
		// it.
		return false;
	}

	IOSAlphabetKeyboard$3(IOSAlphabetKeyboard this$0, IOSRoundedCornerImageView imageview) {
		this.this$0 = this$0;
		this.view = imageview;
	}
}

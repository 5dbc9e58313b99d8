/*
 * Wraps one rounded-corner image key of the keyboard as a touch listener. The static block runs
 * once, when the class is first initialized, before any instance exists.
 */
package com.android.jalvirex.framework.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.android.jalvirex.framework.view.IOSRoundedCornerImageView;
import com.edog.ELibrary;

class TFAlphabetKeyboard$2 implements View.OnTouchListener {

    static {
        ELibrary.getLibrary().i1("Mjg3");
    }

    final TFAlphabetKeyboard keyboard;
    private final IOSRoundedCornerImageView view;

    TFAlphabetKeyboard$2(TFAlphabetKeyboard keyboard, IOSRoundedCornerImageView view) {
        this.keyboard = keyboard;
        this.view = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}

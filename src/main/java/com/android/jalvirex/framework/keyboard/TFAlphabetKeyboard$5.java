/*
 * Touch listener for a text key that holds the keyboard, the key view and an int tag, all fixed at
 * construction. The static block runs once, when the class is first initialized.
 */
package com.android.jalvirex.framework.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.android.jalvirex.framework.view.IOSRoundedCornerTextView;
import com.edog.ELibrary;

class TFAlphabetKeyboard$5 implements View.OnTouchListener {

    static {
        ELibrary.getLibrary().i1("Mjkw");
    }

    final TFAlphabetKeyboard keyboard;
    private final int tag;
    private final IOSRoundedCornerTextView text;
 
    TFAlphabetKeyboard$5(TFAlphabetKeyboard keyboard, int tag, IOSRoundedCornerTextView text) {
        this.keyboard = keyboard;
        this.tag = tag;
        this.text = text;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Because false is returned, the event is not consumed and the key's click and long-click
        // listeners can still fire.
        return false;
    }
}

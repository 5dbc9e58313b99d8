/*
 * Binds the keyboard and one rounded-corner image key into a touch listener whose fields are fixed
 * at construction. The static block runs once, when the class first initializes.
 */
package com.android.jalvirex.framework.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.android.jalvirex.framework.view.IOSRoundedCornerImageView;
import com.edog.ELibrary;

class TFAlphabetKeyboard$4 implements View.OnTouchListener {

    static {
        ELibrary.getLibrary().i1("Mjg5");
    }

    final TFAlphabetKeyboard keyboard;
    private final IOSRoundedCornerImageView view;

    TFAlphabetKeyboard$4(TFAlphabetKeyboard keyboard, IOSRoundedCornerImageView view) {
        this.keyboard = keyboard;
        this.view = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Not consuming the event lets the image key's own click and long-click handling see it
        // afterwards.
        return false;
    }
}

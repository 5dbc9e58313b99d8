/*
 * Touch listener tied to a keyboard and an image key, keeping both in final fields set by the
 * constructor. Its static block runs once, at class initialization.
 */
package com.android.jalvirex.framework.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.android.jalvirex.framework.view.IOSRoundedCornerImageView;
import com.edog.ELibrary;

class TFAlphabetKeyboard$3 implements View.OnTouchListener {

    static {
        ELibrary.getLibrary().i1("Mjg4");
    }

    final TFAlphabetKeyboard keyboard;
    private final IOSRoundedCornerImageView view;

    TFAlphabetKeyboard$3(TFAlphabetKeyboard keyboard, IOSRoundedCornerImageView view) {
        this.keyboard = keyboard;
        this.view = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // False means the touch is not consumed and falls through to the view's normal handling.
        return false;
    }
}

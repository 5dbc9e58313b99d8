/*
 * Runnable carrying the keyboard and an int id, both fixed in final fields at construction. Its
 * static block runs once, when the class is first initialized.
 */
package com.android.jalvirex.framework.keyboard;

import com.edog.ELibrary;

class TFAlphabetKeyboard$6 implements Runnable {

    static {
        ELibrary.getLibrary().i1("Mjkx");
    }

    final TFAlphabetKeyboard keyboard;
    private final int vid;

    TFAlphabetKeyboard$6(TFAlphabetKeyboard keyboard, int vid) {
        this.keyboard = keyboard;
        this.vid = vid;
    }

    @Override
    public void run() {
    }

}

package com.android.jalvirex.framework.keyboard;

/**
 * Keyboard sizes shared by the keyboards.
 */
public final class KeyboardManager {

    /** Height of every keyboard, in dp. */
    public static final int KEYBOARD_HEIGHT = 216;

    private KeyboardManager() {
    }
}

package com.android.jalvirex.framework.keyboard;

/**
 * Receives each key a keyboard produces: a character's ASCII code, or a negative function-key
 * code.
 */
public interface KeyboardEventListener {
    void onKeyEvent(int code);
}

package com.android.jalvirex.framework.keyboard;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The bubble over a pressed key that shows its character.
 */
public class IOSKeyInputPreviewView extends TextView {

    public IOSKeyInputPreviewView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(26);
        setTextColor(IOSBaseKeyboard.getIOSColorDefaultFont());
    }
}

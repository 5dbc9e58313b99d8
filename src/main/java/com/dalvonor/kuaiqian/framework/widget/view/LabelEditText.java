/*
 * A plain EditText subclass whose three constructors pass straight to EditText.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The single-line text field used in the app's forms.
 */
public class LabelEditText extends EditText {

    public LabelEditText(Context context) {
        super(context);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a default style attribute be passed, as subclasses and style-driven creation expect.
     */
    public LabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

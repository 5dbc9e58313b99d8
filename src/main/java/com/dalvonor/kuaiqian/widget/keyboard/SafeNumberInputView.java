/*
 * Narrows SafeInputView to numeric password input capped at six characters. It replaces the text
 * input type that the parent constructor set, and overrides setContentVisible so that showing the
 * content keeps the numeric keyboard.
 */
package com.dalvonor.kuaiqian.widget.keyboard;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/** A SafeInputView for the six-digit pay password: digits only, at most six, masked unless shown. */
public class SafeNumberInputView extends SafeInputView {

    public SafeNumberInputView(Context context) {
        this(context, null);
    }

    public SafeNumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces any filters set earlier, including a length limit from layout
        // attributes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    @Override
    public void setContentVisible(boolean visible) {
        setInputType(InputType.TYPE_CLASS_NUMBER
                | (visible ? InputType.TYPE_NUMBER_VARIATION_NORMAL : InputType.TYPE_NUMBER_VARIATION_PASSWORD));
        setSelection(length());
    }
}

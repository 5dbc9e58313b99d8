/*
 * A Button that hides the soft keyboard through KeyboardUtils whenever a touch on it is released.
 * It then passes the event on to normal touch dispatch, so click handling is unchanged.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.dalvonor.kuaiqian.utils.KeyboardUtils;

public class HideKeyboardButton extends Button {

    public HideKeyboardButton(Context context) {
        super(context);
        this.context = context;
    }

    public HideKeyboardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HideKeyboardButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    private Context context;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_UP triggers the hide. The event still reaches super either way, so the click
        // is delivered as usual.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            KeyboardUtils.hideKeyboard(this, context);
        }
        return super.dispatchTouchEvent(event);
    }

}

/*
 * Deprecated button that, on each touch event whose action is ACTION_UP, passes itself and its
 * context to KeyboardUtils.hideKeyboardForView, then dispatches the event as usual.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;

/**
 * 点击时隐藏键盘的按钮
 * 
 *@deprecated
 */
@Deprecated
public class HideKeyboardButton extends Button {
    private Context context;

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

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Runs before super, whatever the superclass then does with the event; the return
            // value is left unchanged.
            KeyboardUtils.hideKeyboardForView(this, context);
        }
        return super.dispatchTouchEvent(event);
    }
}

/*
 * A deprecated Button subclass. Its three constructors pass their arguments to Button and keep the
 * Context in a field. It overrides dispatchTouchEvent, which receives every touch event sent to
 * the button before the button's own handling.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.edog.ELibrary;

/**
 * 可以用来取消键盘的按钮
 */
@Deprecated
public class HideKeyboardButton extends Button {

    static {
        ELibrary.getLibrary().i1("MjQ2Ng==");
    }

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

    /**
     * Set by every constructor right after super returns.
     */
    private Context context;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }
}

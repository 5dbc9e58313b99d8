/*
 * Button with centered text whose text color and background resource switch with its enabled
 * state. init sets text size, gravity, a fallback background and label, then calls setEnabled so
 * the state styling is applied from the start. onMeasure uses dp_50 as the height unless the spec
 * is EXACTLY. Each ACTION_UP calls KeyboardUtils.hideKeyboardForView before normal dispatch.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.widget.R;

/**
 * 非重点信息按钮
 */
public class SecondaryButton extends TextView {
    private Context context;

    /**
     * Static, so all instances share it and each init overwrites it.
     */
    private static int padding;

    public SecondaryButton(Context context) {
        super(context);
        init(context);
    }

    public SecondaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        padding = getResources().getDimensionPixelSize(R.dimen.dp_14);
        setRawTextSize(getResources().getDimensionPixelSize(R.dimen.dp_17));
        setGravity(Gravity.CENTER);

        // setEnabled at the end of init replaces this background either way.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.red_stroke_corners_selector);
        }

        if (TextUtils.isEmpty(getText())) {
            setText(R.string.cancel);
        }

        setEnabled(isEnabled());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            KeyboardUtils.hideKeyboardForView(this, context);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minh = getSuggestedMinimumHeight();
        // Read from resources on every measure; the height is dp_50 for AT_MOST and UNSPECIFIED
        // and the spec size for EXACTLY, while width follows getDefaultSize.
        int hpadding = getResources().getDimensionPixelOffset(R.dimen.dp_50);
        int defaultHeightSize = hpadding;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        
        switch (heightMode) {
        case MeasureSpec.EXACTLY:
            minh = heightSize;
            break;
        case MeasureSpec.UNSPECIFIED:
            minh = defaultHeightSize;
            break;
        case MeasureSpec.AT_MOST:
            minh = defaultHeightSize;
            break;
        }
        int minimumWidth = getSuggestedMinimumWidth();
        setMeasuredDimension(getDefaultSize(minimumWidth, widthMeasureSpec), minh);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Each call sets both text color and background from the state, so a background from XML
        // does not survive a state change.
        setTextColor(enabled ? getResources().getColor(R.color.important_color) : getResources().getColor(R.color.white));
        setBackgroundResource(enabled ? R.drawable.red_stroke_corners_selector : R.drawable.grey_round_corners_4px_press);
    }

    //设置字号，单位px
    public void setRawTextSize(float size) {
        // Pixels set on the paint directly; an unchanged size skips relayout and redraw.
        if (size != getPaint().getTextSize()) {
            getPaint().setTextSize(size);
            requestLayout();
            invalidate();
        }
    }

}

/*
 * Button with centered white text whose background switches between a selector and a grey rounded
 * shape according to its enabled state. init sets text size, gravity and a fallback label, then
 * calls setEnabled so the state background is in place from the start. onMeasure uses a default
 * height unless the height spec is EXACTLY. Each ACTION_UP first goes to
 * KeyboardUtils.hideKeyboardForView.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.widget.R;
import com.dalvonor.kuaiqian.framework.widget.drawable.DrawableFactory;

/**
 * 重要按钮]
 *
 */
public class ImportantButton extends TextView {
    /**
     * Height in pixels for AT_MOST and UNSPECIFIED specs; it starts at dp_50 and can be changed
     * with setDefaultHeight.
     */
    private int defaultHeight;

    private Context context;
    /**
     * Cached backgrounds, created lazily in setEnabled and dropped on detach.
     */
    Drawable normalDrawable;
    Drawable disabledDrawable;

    public ImportantButton(Context context) {
        super(context);
        init(context);
    }

    public ImportantButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        defaultHeight = getResources().getDimensionPixelSize(R.dimen.dp_50);
        setRawTextSize(getResources().getDimensionPixelSize(R.dimen.dp_17));
        setGravity(Gravity.CENTER);

        // Applies only when XML gave no background; setEnabled at the end of init replaces it with
        // the state drawable either way.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.red_corners_selector);
        }

        // Fallback label, used only when XML gave no text.
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.complete);
        }

        setTextColor(Color.WHITE);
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
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The next setEnabled call creates both drawables again.
        normalDrawable = null;
        disabledDrawable = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int suggestedWidth = getSuggestedMinimumWidth();
        int suggestedHeight = getSuggestedMinimumHeight();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only EXACTLY, such as a fixed height, takes the spec size; a wrap_content height
        // arriving as AT_MOST yields defaultHeight, e.g. 50dp. Width follows getDefaultSize: the
        // spec size for AT_MOST and EXACTLY, the suggested minimum for UNSPECIFIED.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                suggestedHeight = heightSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                suggestedHeight = defaultHeight;
                break;
            case MeasureSpec.AT_MOST:
                suggestedHeight = defaultHeight;
                break;
        }
        setMeasuredDimension(getDefaultSize(suggestedWidth, widthMeasureSpec), suggestedHeight);
    }

    public void setDefaultHeight(int height) {
        // Takes effect on the next measure pass, since no requestLayout is issued here.
        defaultHeight = height;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (normalDrawable == null) {
            normalDrawable = getResources().getDrawable(R.drawable.red_corners_selector);
        }
        if (disabledDrawable == null) {
            // Built once, with grey_disable passed for both colors and 8 as the last argument.
            disabledDrawable = DrawableFactory.createRoundedShape(getResources().getColor(R.color.grey_disable), getResources().getColor(R.color.grey_disable), 8);
        }

        setBackgroundDrawable(enabled?normalDrawable:disabledDrawable);
    }

    public void setRawTextSize(float size) {
        // The size is in pixels and set on the paint directly; an equal size skips the relayout
        // and redraw.
        if (size != getPaint().getTextSize()) {
            getPaint().setTextSize(size);
            requestLayout();
            invalidate();
        }
    }
}

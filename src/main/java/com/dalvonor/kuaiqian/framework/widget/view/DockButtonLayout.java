/*
 * A FrameLayout that builds one full-width ImportantButton and draws a divider line along its top
 * edge. The constructor fills any zero padding with resource defaults and sets a background colour
 * only if none was given. It then adds the button and starts disabled. setEnabled,
 * setOnClickListener and setText forward to the inner button, so callers can treat the layout as
 * the button.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvonor.kuaiqian.framework.widget.R;

/**
 * 底部提交按钮
 */
public class DockButtonLayout extends FrameLayout {
    /**
     * Given to the inner button when a click listener is set, so handlers can tell it apart by
     * v.getId().
     */
    public static final int submitButtonId = R.id.btn_submit;
    private Paint dividerPaint;
    private ImportantButton button;
    private Context context;

    public DockButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        dividerPaint = new Paint();
        dividerPaint.setColor(getResources().getColor(R.color.divider_color));
        dividerPaint.setStrokeWidth(1.0F);
        dividerPaint.setAntiAlias(true);

        // The defaults are static and are rewritten by every constructor, so all instances share
        // the last values read from resources.
        defaultPaddingLeft = defaultPaddingRight = getResources().getDimensionPixelSize(R.dimen.dp_16);
        defaultPaddingTop = getResources().getDimensionPixelSize(R.dimen.dp_16);
        defaultPaddingBottom = getResources().getDimensionPixelSize(R.dimen.dp_4);

        // Applied only when no background was set, so a background given in XML is kept.
        if (getBackground() == null) {
            this.setBackgroundColor(getResources().getColor(R.color.bg_mock));
        }
        // Each side keeps its own padding unless it is 0. With no XML padding, the result is dp_16
        // on the left, top and right and dp_4 at the bottom. An explicit 0 is also replaced.
        this.setPadding(
                getPaddingLeft() == 0 ? defaultPaddingLeft : getPaddingLeft(),
                getPaddingTop() == 0 ? defaultPaddingTop : getPaddingTop(),
                getPaddingRight() == 0 ? defaultPaddingRight : getPaddingRight(),
                getPaddingBottom() == 0 ? defaultPaddingBottom : getPaddingBottom()
        );

        // Clears children so the button added next is the only child at this point.
        this.removeAllViews();

        button = new ImportantButton(context);
        button.setDefaultHeight(getResources().getDimensionPixelSize(R.dimen.dp_44));
        this.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // Called after the button exists, so the override below disables the button too.
        setEnabled(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the one-pixel line at y = 1 is painted over them across the full
        // measured width.
        super.dispatchDraw(canvas);
        // 绘制上面的线

        canvas.drawLine(0.0F, 1.0F, getMeasuredWidth(), 1.0F, dividerPaint);
    }

    private static int defaultPaddingLeft = 0;
    private static int defaultPaddingRight = 0;
    private static int defaultPaddingTop = 0;
    private static int defaultPaddingBottom = 0;

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The button is null until the constructor creates it. Calls made before then change only
        // the layout's own enabled state.
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener goes to the inner button, not to this layout, so clicks on the padding
        // around the button do not trigger it.
        if (button != null) {
            button.setId(submitButtonId);
            button.setOnClickListener(listener);
        }
    }

    public void setText(int stringId) {
        // Ids of 0 or below are ignored, so passing 0 leaves the current text in place.
        if (stringId > 0) {
            setText(getResources().getText(stringId));
        }
    }

    public void setText(CharSequence text) {
        if (button != null) {
            button.setText(text);
        }
    }
}

/*
 * A horizontal form row that builds its name, value and arrow children in code and then applies
 * optional XML attributes. Mode controls only the arrow's visibility. The top and bottom divider
 * flags are read in onDraw, and their setters invalidate so the lines redraw.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;

/**
 * A form row: the name on the left, the value on the right and, in SELECT mode, an arrow that
 * marks the row as clickable. Optional divider lines above and below.
 */
public class FormInputView extends LinearLayout {

    /**
     * The int values match the formMode XML attribute: 1 is SELECT and 2 is DISPLAY.
     */
    public enum InputMode {
        SELECT(1), DISPLAY(2);

        public final int value;

        InputMode(int value) {
            this.value = value;
        }
    }

    private final TextView nameView;
    /**
     * Public so callers can style the value text directly, beyond setValueColor.
     */
    public final TextView valueView;
    private final TextView arrowView;
    private InputMode mode = InputMode.DISPLAY;
    private boolean hasTopLine;
    private boolean hasBottomLine;
    private final Paint linePaint = new Paint();

    public FormInputView(Context context) {
        this(context, null);
    }

    public FormInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // LinearLayout skips onDraw by default, so without this the divider lines would never be
        // drawn.
        setWillNotDraw(false);
        // 15dp is converted to pixels; at density 2 this gives 30 px of padding on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        nameView = new TextView(context);
        // Width 0 with weight 1 lets the name fill the leftover width, pushing the value and arrow
        // to the right edge.
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        valueView = new TextView(context);
        valueView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        arrowView = new TextView(context);
        // The arrow is a text glyph with a leading space, not an image.
        arrowView.setText(" \u203A");
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        linePaint.setColor(Color.LTGRAY);
        // The arrow starts hidden and appears only once SELECT mode is set.
        setMode(InputMode.DISPLAY);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.form_input_view);
            nameView.setText(a.getString(R.styleable.form_input_view_formName));
            valueView.setText(a.getString(R.styleable.form_input_view_formValue));
            // Any formMode other than SELECT's value 1, or a missing one, gives DISPLAY.
            setMode(a.getInt(R.styleable.form_input_view_formMode, InputMode.DISPLAY.value) == InputMode.SELECT.value ? InputMode.SELECT : InputMode.DISPLAY);
            hasTopLine = a.getBoolean(R.styleable.form_input_view_formTopLine, false);
            hasBottomLine = a.getBoolean(R.styleable.form_input_view_formBottomLine, false);
            // The TypedArray is recycled only after every attribute has been read.
            a.recycle();
        }
    }

    /**
     * Only toggles the arrow (GONE in DISPLAY, so it takes no space); click handling is left to
     * callers.
     */
    public void setMode(InputMode mode) {
        this.mode = mode;
        arrowView.setVisibility(mode == InputMode.SELECT ? VISIBLE : GONE);
    }

    public InputMode getMode() {
        return mode;
    }

    public void setName(CharSequence name) {
        nameView.setText(name);
    }

    public void setName(int resId) {
        nameView.setText(resId);
    }

    public String getName() {
        // Converts the CharSequence text to a String, so any spans are dropped.
        return nameView.getText().toString();
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    public void setValue(int resId) {
        valueView.setText(resId);
    }

    public String getValue() {
        return valueView.getText().toString();
    }

    public void setValueColor(int color) {
        valueView.setTextColor(color);
    }

    public void setHasTopLine(boolean hasTopLine) {
        this.hasTopLine = hasTopLine;
        invalidate();
    }

    public void setHasBottomLine(boolean hasBottomLine) {
        this.hasBottomLine = hasBottomLine;
        invalidate();
    }

    /**
     * Sets both lines with a single redraw.
     */
    public void setHasBothLine(boolean hasLine) {
        hasTopLine = hasLine;
        hasBottomLine = hasLine;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The lines are drawn after the default drawing, so they sit on top of the background.
        super.onDraw(canvas);
        if (hasTopLine) {
            // Drawn at y 0 across the full width, including the padding.
            canvas.drawLine(0, 0, getWidth(), 0, linePaint);
        }
        if (hasBottomLine) {
            // Height minus 1 keeps the line inside the bounds; a 48 px row draws it at y 47.
            canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, linePaint);
        }
    }
}

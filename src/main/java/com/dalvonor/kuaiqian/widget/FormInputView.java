/*
 * A form row with a name label, a value, an optional second value, an arrow, and optional divider
 * lines, inflated from widget_form_input. init reads the styled attributes into fields, then
 * refresh pushes them onto the child views. The mode decides the layout. SELECT shows the arrow
 * and intercepts all touches, so the row acts as one clickable unit. DISPLAY hides the arrow,
 * right-aligns the values and greys the name. Divider lines are drawn in dispatchDraw from the
 * line flags and insets. The setters that change them rebuild the paint and invalidate.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;

/**
 * 表单项控件：名称、值以及可选的第二个值
 */
public class FormInputView extends RelativeLayout {

    public TextView           valueView;
    public TextView           value2View;

    /**
     * The integer codes match the XML attribute. Any other code, including the 0 used when the
     * attribute is absent, falls back to DISPLAY.
     */
    public static enum InputMode {

        SELECT(1), DISPLAY(2);

        public int value;

        InputMode(int value) {
            this.value = value;
        }

        public static InputMode fromValue(int value) {

            switch (value) {

                case 1:
                    return SELECT;
                case 2:
                    return DISPLAY;
                default:
                    return DISPLAY;
            }
        }
    }

    public FormInputView(Context context) {
        super(context);
        init(context, null);
    }

    public FormInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private TextView       nameView;

    /**
     * Stays null when the view is built from code without attributes. In that case refresh applies
     * neither mode branch until setMode is called.
     */
    private InputMode      mode              = null;
    private int            iconRes           = -1;
    /**
     * 0x181818 serves as a "not set" marker: refresh applies a color only when it differs from
     * this value.
     */
    private int            nameColor         = 0x181818;
    /**
     * -1 means no size was given. Sizes are raw pixels applied to the paint.
     */
    private int            nameSize          = -1;
    private String         name;

    private int            valueColor        = 0x181818;
    private int            valueSize         = -1;
    private String         value;

    /**
     * These are static and shared by all instances, and each init reassigns them from resources.
     */
    private static int     valuePaddingLeftDefault        = 0;
    private static int     namePaddingLeftDefault          = 0;
    private static int     valueRightPaddingDefault       = 0;
    private int            containerLeftPadding       = -1;
    private int            containerRightPadding      = -1;

    private Paint          linePaint;
    private static int     topLineStartDefault        = 0;
    private static int     bottomLineEndDefault       = 0;
    private static int     topLineEndDefault         = 0;

    private int            value2Color   = 0x181818;
    private int            value2Size    = -1;
    private String         value2;
    private boolean        hasTopLine        = false;
    private boolean        hasBottomLine     = false;
    private boolean        showValue2      = false;
    private int            topLineStart;
    private int            topLineEnd;
    private int            bottomLineStart;
    private int            bottomLineEnd;

    private ImageView      arrowView;
    private RelativeLayout container;

    private void refresh() {
        initLinePaint();
        nameView.setText(name);
        valueView.setText(value);
        value2View.setText(value2);

        // In SELECT mode, both value views take the row's left, top and bottom padding with zero
        // right padding, and the arrow is shown.
        if (mode == InputMode.SELECT) {
            valueView.setPadding(getPaddingLeft(), getPaddingTop(), 0, getPaddingBottom());
            value2View.setPadding(getPaddingLeft(), getPaddingTop(), 0, getPaddingBottom());
            findViewById(R.id.iv_formArrow).setVisibility(View.VISIBLE);
        } else if (mode == InputMode.DISPLAY) {
            nameView.setTextColor(getResources().getColor(R.color.tip_color));
            
            // The casts assume the inflated value views sit directly in a RelativeLayout.
            // ALIGN_PARENT_RIGHT pins them to its right edge.
            LayoutParams params = (LayoutParams) valueView.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            LayoutParams params2 = (LayoutParams) value2View.getLayoutParams();
            params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            findViewById(R.id.iv_formArrow).setVisibility(View.GONE);
            // Only valueView gets the default right padding here; value2View keeps the padding it
            // already had.
            valueView.setPadding(getPaddingLeft(), getPaddingTop(), valueRightPaddingDefault, getPaddingBottom());
         }

        // -1 is the "no icon" default from getResourceId. setCompoundDrawables needs explicit
        // bounds, so the icon's bounds are set to its intrinsic size first.
        if (iconRes != -1) {
            Drawable draw = getResources().getDrawable(iconRes);
            if (draw != null) {
                draw.setBounds(0, 0, draw.getIntrinsicWidth(), draw.getIntrinsicHeight());
                nameView.setCompoundDrawables(draw, null, null, null);
                nameView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_4));
            }
        }
        
        // This can only show value2View, never hide it; its starting visibility comes from the
        // layout.
        if(showValue2){
        	value2View.setVisibility(View.VISIBLE);
        }
        
        if (value2Color != 0x181818) {
        	value2View.setTextColor(value2Color);
        }
        
        if (value2Size != -1) {
        	value2View.getPaint().setTextSize(value2Size);
        }

        if (valueColor != 0x181818) {
            valueView.setTextColor(valueColor);
        }

        if (nameColor != 0x181818) {
            nameView.setTextColor(nameColor);
        }

        // The size is set in raw pixels directly on the paint.
        if (nameSize != -1) {
            nameView.getPaint().setTextSize(nameSize);
        }

        if (valueSize != -1) {
            valueView.getPaint().setTextSize(valueSize);
        }

        // Left padding comes from containerLeftPadding when it is set and otherwise keeps the
        // current value. Top and bottom are forced to 0. The right side is then overridden only if
        // containerRightPadding was set.
        container.setPadding(containerLeftPadding != -1 ? containerLeftPadding : container.getPaddingLeft(), 0,
            container.getPaddingRight(), 0);
        if (containerRightPadding != -1) {
            container.setPadding(container.getPaddingLeft(), 0, containerRightPadding, 0);
        }
    }

    private void init(Context context, AttributeSet attrs) {

    	// The defaults must be loaded before the attributes are read, because bottomLineStart and
    	// containerLeftPadding fall back to them.
    	namePaddingLeftDefault        = (int) getResources().getDimension(R.dimen.dp_16);
      valuePaddingLeftDefault        = (int) getResources().getDimension(R.dimen.dp_16);
    	valueRightPaddingDefault       = (int) getResources().getDimension(R.dimen.dp_16);
        // Inflating with this as the parent attaches the layout's views to this row, so
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.widget_form_input, this);

        container = (RelativeLayout) findViewById(R.id.rlContainer);
        nameView = (TextView) findViewById(R.id.tv_formName);
        valueView = (TextView) findViewById(R.id.et_formValue);
        value2View = (TextView) findViewById(R.id.et_formValue2);
        arrowView = (ImageView) findViewById(R.id.iv_formArrow);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.form_input_view);
            // Attribute indexes are positions in the form_input_view styleable and must match its
            // declared order.
            mode = InputMode.fromValue(a.getInt(19, 0));
            iconRes = a.getResourceId(0, -1);

            name = a.getString(1);
            value = a.getString(4);
            value2 = a.getString(5);
            nameColor = a.getColor(2, 0x181818);
            nameSize = a.getDimensionPixelSize(3, -1);

            valueColor = a.getColor(6, 0x181818);
            valueSize = a.getDimensionPixelSize(7, -1);
            
            value2Color = a.getColor(8, 0x181818);
            value2Size = a.getDimensionPixelSize(9, -1);
            
            hasBottomLine = a.getBoolean(14, false);
            hasTopLine = a.getBoolean(10, false);
            showValue2=a.getBoolean(11,false);
            // Without an attribute, the top line insets default to 0, so the top line spans the
            // full width.
            topLineStart = a.getDimensionPixelSize(12, topLineStartDefault);
            topLineEnd = a.getDimensionPixelSize(13, topLineEndDefault);
            bottomLineStart = a.getDimensionPixelSize(15, valuePaddingLeftDefault);
            bottomLineEnd = a.getDimensionPixelSize(16, bottomLineEndDefault);

            // Without this attribute, the container's left padding becomes the dp_16 default
            // instead of its value from the layout.
            containerLeftPadding = a.getDimensionPixelSize(17,
                namePaddingLeftDefault);
            containerRightPadding = a.getDimensionPixelSize(18, -1);
            a.recycle();
        }
        // refresh runs even without attributes and applies only the values that differ from their
        // "not set" markers.
        refresh();
        // The selector background is used only when no background came from XML or a style.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.white_with_border_selector);
        }
    }

    private void initLinePaint() {
        // A paint is created only when a line is needed. dispatchDraw uses it only under the same
        // flags, and every refresh builds a new one.
        if (hasBottomLine || hasTopLine) {
            linePaint = new Paint();
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(2);
            linePaint.setColor(getResources().getColor(R.color.divider_color));
        }
    }

    private void refreshLines() {
        initLinePaint();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        /** 画下面的分割线 */
        if (hasBottomLine) {
            // The bottom line runs at y = measured height, inset by bottomLineStart on the left
            // and bottomLineEnd on the right. Example: width 1080, start 48, end 0 draws from x 48
            // to x 1080.
            canvas.drawLine(bottomLineStart, getMeasuredHeight(), getMeasuredWidth() - bottomLineEnd, getMeasuredHeight(),
                linePaint);
        }

        /** 画上面的分割线 */
        if (hasTopLine) {
            // The top line is drawn at y = 1, inset by topLineStart and topLineEnd.
            canvas.drawLine(topLineStart, 1, getMeasuredWidth() - topLineEnd, 1, linePaint);
        }
    }

    /**
     * The getters return the current text trimmed of leading and trailing whitespace, not the
     * stored field.
     */
    public String getName() {
        return nameView.getText().toString().trim();
    }

    public TextView getTvValue() {
        return valueView;
    }

    public String getValue() {
        return valueView.getText().toString().trim();
    }
    
    public String getValue2(){
    	return value2View.getText().toString().trim();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // SELECT rows claim every touch at this level, so touch events go to the row's own
        // handling instead of its children.
        return mode == InputMode.SELECT ? true : false;
    }

    /**
     * Sets both flags, then rebuilds the paint and redraws.
     */
    public void setHasBothLine(boolean hasLine) {
        hasTopLine = hasLine;
        hasBottomLine = hasLine;
        refreshLines();
    }

    public void setHasBottomLine(boolean hasLine) {
        hasBottomLine = hasLine;
        refreshLines();
    }

    public void setHasTopLine(boolean hasTopLine) {
        this.hasTopLine = hasTopLine;
        refreshLines();
    }

    public void setHint(int resid) {
    }

    /**
     * Switching to DISPLAY removes any click listener and makes the row non-clickable and
     * non-long-clickable. Switching to SELECT does not restore either.
     */
    public void setMode(InputMode mode) {
        this.mode = mode;
        if (this.mode == InputMode.DISPLAY) {
            setOnClickListener(null);
            setClickable(false);
            setLongClickable(false);
        }
        refresh();
    }

    public void setName(int resid) {
        if (resid > 0) {
            setName(getResources().getString(resid));
        }
    }

    /**
     * Updates only the text; the name color and size stay as they were.
     */
    public void setName(String name) {
        this.name = name;
        nameView.setText(name);
    }

    public void setNameColor(int nameColor) {
        nameView.setTextColor(nameColor);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        arrowView.setOnClickListener(l);
        valueView.setOnClickListener(l);
    }

    /**
     * Uses this view's left padding rather than the container's, and sets the container's vertical
     * padding to 0.
     */
    public void setPaddingRight(int paddingRight) {
        this.container.setPadding(getPaddingLeft(), 0, paddingRight, 0);
    }

    public void setSingleLine(boolean singleLine) {
        valueView.setSingleLine(singleLine);
    }

    public void setValue(int resId) {
        if (resId > 0) {
            setValue(getResources().getString(resId));
        }
    }

    /**
     * Calling toString on the argument throws NullPointerException when it is null.
     */
    public void setValue(CharSequence value) {
        this.value = value.toString();
        valueView.setText(value);
    }

    public void setValue(String value) {
        this.value = value;
        valueView.setText(value);
    }
    
    public void setValue2(String value2){
    	this.value2 = value2;
    	value2View.setText(value2);
    }

    public void setValue2Color(int valueColor) {
    	value2View.setTextColor(valueColor);
    }
    
    public void setValueColor(int valueColor) {
        valueView.setTextColor(valueColor);
    }

    /**
     * Replaces the padding with fixed raw pixel values, 15 on the left and 10 on the right,
     * regardless of screen density.
     */
    public void setValueGravity(int gravity) {
        valueView.setGravity(gravity);
        valueView.setPadding(15, 0, 10, 0);
    }
}

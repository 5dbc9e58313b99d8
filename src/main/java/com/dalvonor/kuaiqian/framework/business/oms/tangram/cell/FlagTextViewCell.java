/*
 * Small centred label text view for flags: every constructor applies the same look, taken from one
 * static Style shared by all instances, with white text on a blue rounded background.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.cell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.drawable.DrawableFactory;

public class FlagTextViewCell extends TextView {

    /**
     * Colours read by applyStyle; because the instance is static, changing them affects only cells
     * created afterwards.
     */
    public static final class Style {
        private CharSequence text = "";
        int textColor = Color.WHITE;
        int backgroundColor = Color.BLUE;
    }

    private static final Style style = new Style();

    public FlagTextViewCell(Context context) {
        super(context);
        applyStyle();
    }

    public FlagTextViewCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    public FlagTextViewCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle();
    }

    private void applyStyle() {
        // Padding is given in pixels, while the text size is in dip.
        setPadding(5, 0, 5, 0);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        setTextColor(style.textColor);
        Drawable drawable = DrawableFactory.createRoundedShape(style.backgroundColor,
                style.backgroundColor, 8);
        setBackgroundDrawable(drawable);
        setGravity(Gravity.CENTER);
    }

}

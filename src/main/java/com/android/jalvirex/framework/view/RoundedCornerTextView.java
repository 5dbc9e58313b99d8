/*
 * A TextView with centred text over a GradientDrawable with 5 dp corners; setRoundedCornerBgColor
 * recolors that one drawable in place and does not replace the background.
 */
package com.android.jalvirex.framework.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A keyboard key: centred text on a rounded-corner background of one color.
 */
public class RoundedCornerTextView extends TextView {

    private final GradientDrawable roundedCornerBg = new GradientDrawable();

    public RoundedCornerTextView(Context context) {
        super(context);
        // Scales 5 by the screen density to get pixels, e.g. 5 × 3.0 = 15 px on a density-3
        // screen.
        roundedCornerBg.setCornerRadius(5 * context.getResources().getDisplayMetrics().density);
        setBackground(roundedCornerBg);
        setGravity(Gravity.CENTER);
    }

    public void setRoundedCornerBgColor(int color) {
        roundedCornerBg.setColor(color);
        invalidate();
    }

    /** The key's text color. */
    public void setRoundedCornerFgColor(int color) {
        setTextColor(color);
    }
}

/*
 * A RelativeLayout whose height always equals its width.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.edog.ELibrary;

public class SquareLayout extends RelativeLayout {
    static {
        ELibrary.getLibrary().i1("Mjc3MQ==");
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // The height spec becomes EXACTLY the width spec's size, whatever the width mode, so a 300
        // px wide spec yields a 300 x 300 layout.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
    }
}

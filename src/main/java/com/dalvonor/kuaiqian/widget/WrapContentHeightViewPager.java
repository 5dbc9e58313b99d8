/*
 * Measures exactly as ViewPager does, since onMeasure passes both specs straight to the base
 * implementation; the only constructor takes a context and attributes, as XML inflation supplies.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.edog.ELibrary;

/**
 * ViewPager that reports its height based on its children's height.
 */
public class WrapContentHeightViewPager extends ViewPager {

    static {
        ELibrary.getLibrary().i1("Mjc4OA==");
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

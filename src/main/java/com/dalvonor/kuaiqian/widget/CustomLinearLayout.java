/*
 * Lays out children the way LinearLayout does: each constructor and onMeasure hand straight to the
 * parent, and the private helper changes nothing.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.edog.ELibrary;

public class CustomLinearLayout extends LinearLayout
{

    /**
     * All three constructors only pass their arguments on to LinearLayout.
     */
    public CustomLinearLayout(Context context)
    {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measurement is left wholly to LinearLayout, so sizes match a plain LinearLayout.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Changes nothing for the given view or value.
     */
    private static void setParentAdjust(View view, int i)
    {
    }

    /**
     * Runs once when the class is first loaded, before any constructor, passing a fixed string to
     * ELibrary's i1.
     */
    static 
    {
        ELibrary.getLibrary().i1("MjcxNg==");
    }
}

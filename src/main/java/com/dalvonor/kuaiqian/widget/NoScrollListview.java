package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.edog.ELibrary;

/**
 * ListView that is only created from XML, through the attribute constructor.
 */
public class NoScrollListview extends ListView {
    static {
        ELibrary.getLibrary().i1("Mjc2NA==");
    }

    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // as tall as all its rows: the page around it scrolls, not the list
        super.onMeasure(widthMeasureSpec, android.view.View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                android.view.View.MeasureSpec.AT_MOST));
    }

}

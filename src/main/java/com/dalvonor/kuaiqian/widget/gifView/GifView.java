package com.dalvonor.kuaiqian.widget.gifView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Part 001's animated picture view; shows the picture's first frame.
 */
public class GifView extends ImageView {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifImage(int resId) {
        setImageResource(resId);
    }
}

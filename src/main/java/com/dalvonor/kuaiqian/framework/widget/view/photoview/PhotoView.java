package com.dalvonor.kuaiqian.framework.widget.view.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A page of the photo preview: the picture fitted inside the view. */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}

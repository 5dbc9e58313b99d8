/*
 * An ImageView that fills itself through OmsContentHelper.loadImage with a fixed content key as
 * soon as it is constructed, shown center-cropped. If that first load returns null, one retry with
 * the same arguments is posted on the view 800 ms later. refreshLogo repeats the load on demand.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;

public class WDLogoImageView extends ImageView {

    public WDLogoImageView(Context context) {
        super(context);
        trackExposure();
    }

    public WDLogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackExposure();
    }

    public WDLogoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trackExposure();
    }

    private void trackExposure() {
        getContext();
        if (OmsContentHelper.loadImage("BC012P000003", this, -1) == null) {
            // 重试一次
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    getContext();
                    OmsContentHelper.loadImage("BC012P000003", WDLogoImageView.this, -1);
                }
            }, 800);

        }
        // Set whether or not the first load returned an image.
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Loads the logo again (a page refreshed), with the same content key. */
    public final void refreshLogo() {
        OmsContentHelper.loadImage("BC012P000003", this, -1);
    }

}

/*
 * Shows a bundled logo, then asks ActivityAreaRenderer.renderImage to render the image for a fixed
 * key, with that same logo as the fallback. If the first call returns null, it tries once more 800
 * ms later, and refreshLogo repeats the render whenever a caller asks.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.utils.ActivityAreaRenderer;

public class WDLogoImageView extends ImageView {

    public WDLogoImageView(Context context) {
        super(context);
        setupLogo();
    }

    public WDLogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLogo();
    }

    public WDLogoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLogo();
    }

    private void setupLogo() {
        // The bundled logo is set first, so something is visible before the renderer gives any
        // result.
        setImageResource(R.drawable.ic_wd_kq_logo);
        getContext();
        // 首次未能加载时延迟重试一次
        if (ActivityAreaRenderer.renderImage("BC012P000003", this, R.drawable.ic_wd_kq_logo) == null) {
            // The retry runs on the view's message queue. Its result is not checked, so there is
            // at most one retry for each construction.
            postDelayed(new Runnable() {
                @Override
                public final void run() {
                    WDLogoImageView.this.getContext();
                    ActivityAreaRenderer.renderImage("BC012P000003", WDLogoImageView.this,
                            R.drawable.ic_wd_kq_logo);
                }
            }, 800);
        }
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public final void refreshLogo() {
        getContext();
        ActivityAreaRenderer.renderImage("BC012P000003", this, R.drawable.ic_wd_kq_logo);
    }

}

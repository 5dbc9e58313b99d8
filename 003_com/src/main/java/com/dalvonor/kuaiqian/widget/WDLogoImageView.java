/*
 * An ImageView whose three constructors each call init, and init has an empty body, so it measures
 * and draws exactly like a plain ImageView.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.edog.ELibrary;

public class WDLogoImageView extends ImageView {

    static {
        ELibrary.getLibrary().i1("Mjc4Mg==");
    }

    public WDLogoImageView(Context context) {
        super(context);
        init();
    }

    public WDLogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WDLogoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

}

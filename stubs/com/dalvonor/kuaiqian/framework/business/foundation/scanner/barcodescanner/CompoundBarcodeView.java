package com.dalvonor.kuaiqian.framework.business.foundation.scanner.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the camera preview of the code scanner: no camera can be had here, so the view
 * only holds the place of the preview; BarcodeScanManager reads the code from an image file.
 */
public class CompoundBarcodeView extends FrameLayout {

    public CompoundBarcodeView(Context context) {
        super(context);
    }

    public CompoundBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

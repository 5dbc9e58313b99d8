/*
 * Stand-in for the cytalin detector SDK's detected-face box (the SDK can't be had).
 */
package com.cytalin.face.livenessdetectorsdk.utilities.algorithms;

import android.graphics.Rect;

public class DetectedRect {
    public final Rect rect;

    public DetectedRect(Rect rect) {
        this.rect = rect;
    }

    @Override
    public String toString() {
        return rect.toShortString();
    }
}

/*
 * Interpolates between two packed ARGB colors channel by channel, and also exposes one shared
 * platform ArgbEvaluator.
 */
package com.dalvonor.kuaiqian.framework.widget.anim.evaluator;

import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;

/**
 * The evaluator class for ARGB animations.
 */
public final class ArgbColorEvaluator implements TypeEvaluator {

    private static final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * @return the evaluator.
     */
    public static ArgbEvaluator getArgbEvaluator() {
        return argbEvaluator;
    }

    /**
     * From 0xFF000000 to 0xFFFFFFFF at fraction 0.5 this gives 0xFF7F7F7F, since 255*0.5 truncates
     * to 127.
     */
    @Override
    public Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        // Both values must be non-null Integers, or the cast or unboxing fails.
        int start = (Integer) startValue;
        // The mask after the shift drops sign-extended bits, keeping each channel in 0..255.
        int startA = start >> 24 & 0xff;
        int startR = start >> 16 & 0xff;
        int startG = start >> 8 & 0xff;
        int startB = start & 0xff;
        int end = (Integer) endValue;
        // Interpolate each channel separately and pack them back together.
        return (startB + (int) (((end & 0xff) - startB) * fraction))
                | ((startA + (int) (((end >> 24 & 0xff) - startA) * fraction)) << 24)
                | ((startR + (int) (((end >> 16 & 0xff) - startR) * fraction)) << 16)
                | (((int) (((end >> 8 & 0xff) - startG) * fraction) + startG) << 8);
    }
}

/*
 * Shakes a view sideways: each listed number is a translationX value in pixels, and the values are
 * spaced evenly over the inherited duration.
 */
package com.dalvonor.kuaiqian.framework.widget.animation;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.anim.ViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

public final class ShakeAnimator extends ViewAnimator {
    @Override
    protected final void animate(View target) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "translationX", 0, 0.1f, -25, 0.26f, 25, 0.42f, -25, 0.58f, 25, 0.74f, -25, 0.9f, 1, 0).setDuration(duration)
                );
    }
}

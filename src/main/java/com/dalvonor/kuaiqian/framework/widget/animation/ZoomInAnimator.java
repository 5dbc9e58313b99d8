/*
 * Zooms a view in by scaling both axes from 2 through 1.5 down to 1 while fading it in. The fade
 * takes half again the scale duration, so 800 gives 1200.
 */
package com.dalvonor.kuaiqian.framework.widget.animation;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.anim.ViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

public final class ZoomInAnimator extends ViewAnimator {
    @Override
    protected final void animate(View target) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 2f, 1.5f, 1.0f).setDuration(duration),
                ObjectAnimator.ofFloat(target, "scaleY", 2f, 1.5f, 1.0f).setDuration(duration),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1).setDuration(duration * 3 / 2)
        );
    }
}

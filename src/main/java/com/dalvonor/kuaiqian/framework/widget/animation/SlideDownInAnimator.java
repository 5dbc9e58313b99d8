/*
 * Slides a view down into place from 300 pixels above while fading it in. The fade runs half again
 * as long as the slide, so a duration of 800 gives a 1200 fade.
 */
package com.dalvonor.kuaiqian.framework.widget.animation;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.anim.ViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

public final class SlideDownInAnimator extends ViewAnimator {
    @Override protected final void animate(View target) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "translationY", -300, 0).setDuration(duration),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1).setDuration(duration * 3 / 2)
        );
    }
}

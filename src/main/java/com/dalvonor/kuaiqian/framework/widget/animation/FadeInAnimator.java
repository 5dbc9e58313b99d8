/*
 * Fades a view in by running its alpha from 0 to 1 over the inherited duration, added to the
 * inherited animator set.
 */
package com.dalvonor.kuaiqian.framework.widget.animation;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.anim.ViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

public final class FadeInAnimator extends ViewAnimator {
    @Override
    protected final void animate(View target) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(duration)
                );
    }
}

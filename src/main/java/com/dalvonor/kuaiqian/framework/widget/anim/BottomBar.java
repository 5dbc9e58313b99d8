package com.dalvonor.kuaiqian.framework.widget.anim;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Brings a dialog in from the bottom edge, as a bottom bar.
 */
public final class BottomBar extends ViewAnimator {
    @Override
    protected void animate(View target) {
        float height = target.getMeasuredHeight();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "translationY", height, 0).setDuration(duration),
                ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(duration));
    }
}

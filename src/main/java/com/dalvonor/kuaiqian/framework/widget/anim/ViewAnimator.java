package com.dalvonor.kuaiqian.framework.widget.anim;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * A view animation: subclasses add their animators for the target to animatorSet.
 */
public abstract class ViewAnimator {
    /** Length in milliseconds. */
    public long duration = 700L;
    public AnimatorSet animatorSet = new AnimatorSet();

    protected abstract void animate(View target);

    /** Builds the animation for target and starts it. */
    public final void start(View target) {
        animate(target);
        animatorSet.start();
    }
}

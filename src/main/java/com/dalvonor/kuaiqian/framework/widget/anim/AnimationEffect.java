package com.dalvonor.kuaiqian.framework.widget.anim;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * The base class for animation effect.
 */
public abstract class AnimationEffect {

    /**
     * Default length in milliseconds.
     */
    public long duration = 700L;

    /**
     * Each instance gets its own set.
     */
    public AnimatorSet animatorSet = new AnimatorSet();

    /**
     * The default constructor.
     */
    public AnimationEffect() {
    }

    public abstract void apply(View target);
}

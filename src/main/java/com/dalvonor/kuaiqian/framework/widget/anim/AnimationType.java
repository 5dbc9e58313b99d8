/*
 * Maps each dialog entrance style to a new ViewAnimator instance. Each animator holds its own
 * mutable duration and AnimatorSet, so instances are not shared between shows.
 */
package com.dalvonor.kuaiqian.framework.widget.anim;

import com.dalvonor.kuaiqian.framework.widget.animation.FadeInAnimator;
import com.dalvonor.kuaiqian.framework.widget.animation.ShakeAnimator;
import com.dalvonor.kuaiqian.framework.widget.animation.SlideDownInAnimator;
import com.dalvonor.kuaiqian.framework.widget.animation.SlideUpInAnimator;
import com.dalvonor.kuaiqian.framework.widget.animation.ZoomInAnimator;

/**
 * The entrance animations a dialog can be shown with; each call gives a fresh animator.
 */
public enum AnimationType {
    Fadein, Shake, SlideUp, SlideDown, ZoomIn;

    public ViewAnimator getAnimator() {
        // Fadein, and any case not listed, falls through to the fade-in animator.
        switch (this) {
            case Shake:
                return new ShakeAnimator();
            case SlideUp:
                return new SlideUpInAnimator();
            case SlideDown:
                return new SlideDownInAnimator();
            case ZoomIn:
                return new ZoomInAnimator();
            default:
                return new FadeInAnimator();
        }
    }
}

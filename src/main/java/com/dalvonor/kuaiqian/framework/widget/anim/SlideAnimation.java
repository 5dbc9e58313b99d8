/*
 * Sets up a 300 ms animation on a view inside a LinearLayout. It records the view's current bottom
 * margin and a hidden offset of minus its height, and makes the view visible at once.
 */
package com.dalvonor.kuaiqian.framework.widget.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.edog.ELibrary;

public final class SlideAnimation extends Animation {

    static {
        ELibrary.getLibrary().i1("MjQzOQ==");
    }

    private View target = null;

    /**
     * Cast to LinearLayout params, so the target's parent must be a LinearLayout or the
     * constructor throws.
     */
    private LinearLayout.LayoutParams layoutParams = null;

    private int originalMargin = 0;

    private int hiddenOffset = 0;

    private boolean expanding;

    private SlideListener listener;

    public SlideAnimation(View target, final SlideListener l, boolean expanding) {
        this.listener = l;
        this.expanding = expanding;
        setDuration(300L);
        this.target = target;

        // Setup layout parameters.
        layoutParams = (LinearLayout.LayoutParams) target.getLayoutParams();
        originalMargin = layoutParams.bottomMargin;
        // With margin 0 and height 120 this gives -120; any other margin gives 0, and so does a
        // view not yet measured (height 0).
        hiddenOffset = (originalMargin == 0) ? 0 - target.getHeight() : 0;

        // Initialize view visibilities.
        target.setVisibility(View.VISIBLE);

        // Set animation listener.
        setAnimationListener(new AnimationListener() {

            static {
                ELibrary.getLibrary().i1("MjQzOA==");
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }

            @Override
            public void onAnimationStart(final Animation animation) {
            }
        });
    }

    @Override
    protected void applyTransformation(final float interpolatedTime,
            final Transformation transformation) {
    }

    public interface SlideListener {

        void onToggled(final boolean isVisible);
    }
}

/*
 * An AnimationEffect whose apply leaves the view untouched, keeping only the inherited 700 ms
 * duration and AnimatorSet.
 */
package com.dalvonor.kuaiqian.framework.widget.anim.effect;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.anim.AnimationEffect;
import com.edog.ELibrary;

public final class NoopEffectA extends AnimationEffect {

    static {
        ELibrary.getLibrary().i1("MjQzMw==");
    }

    @Override
    public final void apply(final View target) {
    }
}

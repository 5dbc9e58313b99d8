/*
 * Animation listener for FinancialProceedsDetail's fade-out. When the animation ends it sets the
 * activity's mask view to GONE, so the mask no longer covers the screen or takes clicks. Start and
 * repeat events are ignored.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;
import android.view.animation.Animation;

import com.edog.ELibrary;

final class FinancialProceedsDetail$2 implements Animation.AnimationListener {
    final FinancialProceedsDetail activity;

    static {
        ELibrary.getLibrary().i1("Njk5");
    }

    FinancialProceedsDetail$2(FinancialProceedsDetail activity) { this.activity = activity; }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.maskView.setVisibility(View.GONE);
    }
}

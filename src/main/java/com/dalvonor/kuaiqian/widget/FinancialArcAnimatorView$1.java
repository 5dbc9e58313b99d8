/*
 * Animator listener tied to one FinancialArcAnimatorView. Both onAnimationStart and onAnimationEnd
 * have empty bodies, so animation events change no state and the view's listener is not called.
 * Loading the class makes one i1 call.
 */
package com.dalvonor.kuaiqian.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.edog.ELibrary;

final class FinancialArcAnimatorView$1 extends AnimatorListenerAdapter
{

    FinancialArcAnimatorView$1(FinancialArcAnimatorView arcView)
    {
        view = arcView;
    }

    public final void onAnimationEnd(Animator animator)
    {
    }

    public final void onAnimationStart(Animator animator)
    {
    }

    final FinancialArcAnimatorView view;

    static 
    {
        ELibrary.getLibrary().i1("MjcxOA==");
    }
}

/*
 * A touch listener for CustomViewPager bound to one RefreshLazyFragment, where dispatchTouch
 * receives a MotionEvent; the fragment is fixed at construction.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.fragment;

import android.view.MotionEvent;

import com.dalvonor.kuaiqian.framework.widget.view.CustomViewPager;
import com.edog.ELibrary;

final class RefreshLazyFragment$1 implements CustomViewPager.TouchEventListener {
    final RefreshLazyFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODEy");
    }

    RefreshLazyFragment$1(RefreshLazyFragment father) {
        this.fragment = father;
    }

    @Override
    public final void dispatchTouch(MotionEvent event) {
    }
}

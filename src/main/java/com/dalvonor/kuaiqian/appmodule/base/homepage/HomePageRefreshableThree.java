/*
 * Refreshable holding the HomePageFragment given at construction. Its refresh() is the method
 * callers use through the Refreshable interface for that fragment.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.framework.business.foundation.context.Refreshable;
import com.edog.ELibrary;

/**
 * HomePage Refreshable Three
 */
final class HomePageRefreshableThree implements Refreshable {

    static {
        ELibrary.getLibrary().i1("NDI0");
    }

    final HomePageFragment fragment;

    HomePageRefreshableThree(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void refresh() {
    }
}

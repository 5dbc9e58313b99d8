/*
 * Refreshable that keeps a final reference to one HomePageFragment. Through the Refreshable
 * interface, callers can ask for a refresh without knowing the fragment type.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.framework.business.foundation.context.Refreshable;
import com.edog.ELibrary;

/**
 * HomePage Refreshable One
 */
final class HomePageRefreshableOne implements Refreshable {
    
    static {
        ELibrary.getLibrary().i1("NDIy");
    }

    final HomePageFragment fragment;

    HomePageRefreshableOne(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void refresh() {
    }
}

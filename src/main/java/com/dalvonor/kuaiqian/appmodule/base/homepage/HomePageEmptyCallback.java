/*
 * EmptyCallback subclass tied to one HomePageFragment, held in a final field. Of EmptyCallback's
 * methods, it overrides only onStart.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

/**
 * HomePage Empty Callback
 */
final class HomePageEmptyCallback extends EmptyCallback {

    static {
        ELibrary.getLibrary().i1("NDI2");
    }

    final HomePageFragment fragment;

    HomePageEmptyCallback(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
    }
}

/*
 * XRefreshLayout header-move listener for one HomePageFragment. onHeaderMove receives a float
 * value each time the layout reports that its header has moved.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

/**
 * HomePage Header Move Listener
 */
final class HomePageHeaderMoveListener implements XRefreshLayout.HeaderMoveListener {

    static {
        ELibrary.getLibrary().i1("NDIx");
    }

    final HomePageFragment fragment;

    HomePageHeaderMoveListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onHeaderMove(float v) {
    }
}

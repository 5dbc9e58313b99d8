/*
 * Header-move listener that HomePageFragment installs on its refresh layout; it toggles the
 * fragment's package-private topBar.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

final class HomePageFragment$3 implements XRefreshLayout.HeaderMoveListener
{
    static
    {
        ELibrary.getLibrary().i1("ODI0");
    }

    final HomePageFragment fragment;

    HomePageFragment$3(HomePageFragment owner)
    {
        fragment = owner;
    }

    @Override
    public final void onHeaderMove(float offset)
    {
        // The title bar steps aside while the pull header shows.
        fragment.topBar.setVisibility(offset > 0 ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}

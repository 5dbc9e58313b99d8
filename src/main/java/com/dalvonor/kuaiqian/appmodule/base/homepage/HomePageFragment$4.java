/*
 * Task listener for the login chain started from the home page's login text; on success it calls
 * the fragment's onRefresh, so the page reloads with the new session.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.edog.ELibrary;

final class HomePageFragment$4 extends EmptyTaskListener
{
    static
    {
        ELibrary.getLibrary().i1("ODI1");
    }

    final HomePageFragment fragment;

    HomePageFragment$4(HomePageFragment owner)
    {
        super();
        fragment = owner;
    }

    @Override
    public final void onSuccess()
    {
        fragment.onRefresh();
    }
}

/*
 * Feeds the ViewPager from the owning InvestmentFragment. The page count, the titles and the pages
 * are all read from that fragment's current tab id list, so the adapter keeps no tabs of its own.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.edog.ELibrary;

/**
 * Holds a strong reference to the owning InvestmentFragment, so the adapter must not outlive that
 * fragment.
 */
final class TabPagerAdapter extends FragmentPagerAdapter {
    static {
        ELibrary.getLibrary().i1("ODU5");
    }

    final InvestmentFragment fragment;

    TabPagerAdapter(InvestmentFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // Zero until showTabs has stored the tab ids, so no page is asked for before then.
        return fragment.tabCount();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return fragment.tabTitle(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return fragment.tabFragment(position);
    }
}

/*
 * Pager adapter for the investment tabs. It keeps the owning InvestmentFragment in a
 * package-private field, and the fragment manager passed to the superclass hosts the pages.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.edog.ELibrary;

final class InvestmentPagerAdapter extends FragmentPagerAdapter {

    final InvestmentFragment fragment;

    static {
        ELibrary.getLibrary().i1("NDY3");
    }

    InvestmentPagerAdapter(InvestmentFragment fragment, FragmentManager manager) {
        super(manager);
        this.fragment = fragment;
    }

    @Override
    public final Fragment getItem(int position) {
        return null;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return null;
    }

}

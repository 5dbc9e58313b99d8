/*
 * A FragmentStatePagerAdapter bound to the given FragmentManager. It holds a public list of
 * fragments that starts empty and a public array of page titles that stays null until a caller
 * assigns it.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public String[] titles;
    public List<Fragment> fragments;

    static {
        ELibrary.getLibrary().i1("NzU0");
    }

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new ArrayList();
    }

    public final void addFragment(Fragment fragment) {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Fragment getItem(int i) {
        return null;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return null;
    }
}

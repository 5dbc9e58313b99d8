/*
 * Feeds a ViewPager from the public fragments list, with page titles taken from a separate titles
 * array by the same index. addFragment appends a page and calls notifyDataSetChanged so the pager
 * picks up the new count.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    static {
        ELibrary.getLibrary().i1("MTAyOA==");
    }

    public final void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public List<Fragment> fragments = new ArrayList<Fragment>();
    public String[] titles;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside the list give null instead of throwing.
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter titles array gives no title for that page.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}

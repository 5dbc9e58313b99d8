package com.dalvonor.kuaiqian.model;

import android.support.v4.app.Fragment;

/**
 * One tab of a tabbed page: its title and the fragment it shows.
 */
public class CardTab {
    public String title;
    public Fragment fragment;
}

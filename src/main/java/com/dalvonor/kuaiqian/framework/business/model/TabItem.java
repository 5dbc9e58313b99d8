/*
 * Pairs a tab's title with the Fragment shown for that tab.
 */
package com.dalvonor.kuaiqian.framework.business.model;

import android.support.v4.app.Fragment;

public final class TabItem {

    public String title;
    public Fragment fragment;
}

/*
 * Group-click listener that always returns true, so every group click counts as handled and the
 * ExpandableListView does not expand or collapse the group itself.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import android.view.View;
import android.widget.ExpandableListView;

final class IdentityAuthActivity$1 implements ExpandableListView.OnGroupClickListener {
    final IdentityAuthActivity activity;

    IdentityAuthActivity$1(final IdentityAuthActivity activity) {
        this.activity = activity;
        super();
    }

    @Override
    public final boolean onGroupClick(final ExpandableListView expandableListView, final View view, final int n, final long n2) {
        return true;
    }
}

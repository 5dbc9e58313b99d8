/*
 * Expandable-list adapter for identity authentication items. It holds a context, two title string
 * resource ids, and package-visible fields for the item groups, their titles and the first and
 * second group titles.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.AuthenticationItem;
import com.edog.ELibrary;

import java.util.List;

final class IdentityAuthAdapter extends BaseExpandableListAdapter {
    private int[] groupTitleResIds;
    private Context context;
    List<List<AuthenticationItem>> groups;
    String[] groupTitles;
    String secondGroupTitle;
    String firstGroupTitle;

    static {
        ELibrary.getLibrary().i1("MTI4Mg==");
    }

    public IdentityAuthAdapter(Context context){
        // Fixed at construction: index 0 is the basic title and index 1 the more title.
        this.groupTitleResIds = new int[] { R.string.basic_authentication, R.string.more_authentication };
        this.context = context;
    }

    @Override
    public final int getGroupCount() {
        return 0;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // The id is the position, so groups get 0, 1 and so on; hasStableIds returns false, so the
        // list does not rely on these ids across data changes.
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Only the position within its group, so children of different groups share ids; the first
        // child of each group gets 0.
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is reported selectable, so the list's child-click listener can be called for
        // any child.
        return true;
    }
}

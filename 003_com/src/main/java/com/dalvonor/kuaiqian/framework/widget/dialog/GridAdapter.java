/*
 * Adapter that binds a list of MenuItem2 entries to a grid; GridPopupWindow creates one and sets
 * it on its MultiGridView.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class GridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list by
     * reference, without copying it.
     */
    private List<MenuItem2> items = new ArrayList<MenuItem2>();

    static {
        ELibrary.getLibrary().i1("MjQ0Nw==");
    }

    public GridAdapter(Context context, List<MenuItem2> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the item id, so ids stay stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}

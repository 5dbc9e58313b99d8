package com.dalvonor.kuaiqian.widget.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * A list row of CommonListAdapter: its view, its position and the views looked up in it.
 */
public class ViewHolder {
    public final View convertView;
    public int position;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View convertView, int position) {
        this.convertView = convertView;
        this.position = position;
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}

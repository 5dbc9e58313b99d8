package com.dalvonor.kuaiqian.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvonor.kuaiqian.R;

import java.util.List;

/**
 * A list adapter over a list of items: each row is inflated once from the row layout and filled
 * by convert.
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {
    protected final Context context;
    public List<T> items;
    private final int layoutId;

    public CommonListAdapter(Context context, List<T> items) {
        this(context, items, R.layout.item_mpos_device);
    }

    public CommonListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, Object item);

    /** A new row; inflated from the row layout unless a subclass builds it. */
    protected View newRow(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(newRow(parent), position);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.position = position;
        }
        convert(holder, items.get(position));
        return holder.convertView;
    }
}

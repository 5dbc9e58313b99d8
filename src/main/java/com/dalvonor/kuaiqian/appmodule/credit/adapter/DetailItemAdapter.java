/*
 * Feeds a list view with label and value rows taken from a list of ThreeValueHolder entries. Each
 * new row is inflated once, and its child views are looked up once into a DetailItemViewHolder
 * kept as the view's tag. Recycled rows skip that work and are only rebound. Binding shows the
 * entry's first value as the label and its third value as the value.
 */
package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.ThreeValueHolder;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class DetailItemAdapter extends BaseAdapter {
    /**
     * The empty default is replaced by whatever list the constructor receives, including null.
     */
    private List<ThreeValueHolder> items = new ArrayList<>();

    private LayoutInflater inflater;

    static {
        ELibrary.getLibrary().i1("OTQw");
    }

    public DetailItemAdapter(Context ctx, List<ThreeValueHolder> list) {
        inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Keeps the caller's list itself, not a copy.
        items = list;
    }

    @Override
    public final int getCount() {
        // A null list counts as zero rows, so an adapter built with null shows nothing instead of
        // throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        // There is no range check, so a position outside 0 to getCount() - 1 throws from List.get.
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is only the position, so it does not follow an entry that moves within the list.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        DetailItemViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(com.dalvonor.kuaiqian.R.layout.item_credit_detail, parent, false);
            holder = new DetailItemViewHolder();
            holder.labelView = (TextView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.tv_label);
            holder.valueView = (TextView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.tv_value);
            holder.iconView = (ImageView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.iv_icon);
            // Storing the holder as the tag is what lets a recycled view take the else branch
            // below.
            convertView.setTag(holder);
        } else {
            holder = (DetailItemViewHolder) convertView.getTag();
        }
        // Every bind rewrites both texts, so a reused row keeps neither text from its former
        // entry.
        ThreeValueHolder item = items.get(position);
        holder.labelView.setText(item.first);
        holder.valueView.setText(item.third);
        return convertView;
    }

    /**
     * Caches the label, value and icon views of a reused row.
     */
    static final class DetailItemViewHolder {
        TextView labelView;
        TextView valueView;
        ImageView iconView;
    }
}

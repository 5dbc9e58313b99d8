/*
 * List adapter over a list of strings with a title, each row described by a holder with a name and
 * an icon view. The constructor stores the given list as it is, without the null check that
 * ChannelAdapter makes.
 */
package com.dalvonor.kuaiqian.appmodule.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * String列表适配器
 */
public final class StringListAdapter extends BaseAdapter {

    private Context context;
    private List<String> items = new ArrayList<String>();
    private String title;


    public StringListAdapter(Context context, List<String> items, String title) {
        this.context = context;
        this.items = items;
        this.title = title;
    }


    @Override
    public final int getCount() {
        return 0;
    }


    @Override
    public final Object getItem(int position) {
        return null;
    }


    @Override
    public final long getItemId(int position) {
        // Ids are the string's hashCode, so equal strings share an id; a position outside the
        // list, or a null list or entry, throws.
        return items.get(position).hashCode();
    }


    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }


    private static final class StringItemHolder {
        TextView nameView;
        ImageView iconView;
    }


    static {
        ELibrary.getLibrary().i1("OTAx");
    }
}

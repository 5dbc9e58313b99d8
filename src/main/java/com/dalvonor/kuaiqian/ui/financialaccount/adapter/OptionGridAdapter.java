package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.model.FilterOption;

import java.util.List;

/**
 * The cells of a filter grid: each option's title, the chosen one in red; where the grid sorts
 * (selectable), a chosen sort key shows its direction.
 */
public class OptionGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<FilterOption> options;
    public boolean selectable;

    public OptionGridAdapter(Context context, List<FilterOption> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        FilterOption option = options.get(position);
        String arrow = selectable && option.sortable && option.selected ? (option.ascending ? " ↑" : " ↓") : "";
        text.setText(option.title + arrow);
        text.setTextColor(option.selected ? Color.RED : Color.DKGRAY);
        return text;
    }
}

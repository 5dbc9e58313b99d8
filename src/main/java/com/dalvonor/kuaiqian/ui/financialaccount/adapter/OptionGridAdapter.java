package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.dalvonor.kuaiqian.model.FilterOption;

import java.util.List;

/**
 * The cells of a filter grid: each option's title, the chosen one in red; where the grid sorts
 * (selectable), a chosen sort key shows its direction.
 */
public class OptionGridAdapter extends TextListAdapter<FilterOption> {
    public boolean selectable;

    public OptionGridAdapter(Context context, List<FilterOption> options) {
        super(context, options, 8);
    }

    @Override
    void bind(TextView text, FilterOption option, int position) {
        text.setGravity(Gravity.CENTER);
        String arrow = selectable && option.sortable && option.selected ? (option.ascending ? " ↑" : " ↓") : "";
        text.setText(option.title + arrow);
        text.setTextColor(option.selected ? Color.RED : Color.DKGRAY);
    }
}

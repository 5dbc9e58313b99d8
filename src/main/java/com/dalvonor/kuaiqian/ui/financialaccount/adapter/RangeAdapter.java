package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The income page's ranges: the total income, the last 7 days, and every day of the last month; the
 * selected one is checked.
 */
public class RangeAdapter extends BaseAdapter {
    private static final String[] RANGES = {"累计收益", "近7日收益", "全部收益"};
    private final Context context;
    public int selectedPosition;

    public RangeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return RANGES.length;
    }

    @Override
    public Object getItem(int position) {
        return RANGES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(RANGES[position] + (position == selectedPosition ? "  ✓" : ""));
        return text;
    }
}

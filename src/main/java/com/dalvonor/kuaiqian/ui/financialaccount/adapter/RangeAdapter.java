package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.Arrays;

/**
 * The income page's ranges: the total income, the last 7 days, and every day of the last month; the
 * selected one is checked.
 */
public class RangeAdapter extends TextListAdapter<String> {
    private static final String[] RANGES = {"累计收益", "近7日收益", "全部收益"};
    public int selectedPosition;

    public RangeAdapter(Context context) {
        super(context, Arrays.asList(RANGES), 12);
    }

    @Override
    void bind(TextView text, String range, int position) {
        text.setText(range + (position == selectedPosition ? "  ✓" : ""));
    }
}

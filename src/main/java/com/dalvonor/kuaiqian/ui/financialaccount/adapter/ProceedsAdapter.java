/*
 * Rows are built in code: CommonListAdapter gets layout id 0, and newRow is overridden to make a
 * horizontal LinearLayout of two TextViews, which convert then finds by child index. maxValue,
 * totalSum and recentSum are only held here for the page; nothing in this class reads them.
 */
package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.model.ProceedsItem;
import com.dalvonor.kuaiqian.widget.adapter.CommonListAdapter;
import com.dalvonor.kuaiqian.widget.adapter.ViewHolder;

import java.util.ArrayList;

/**
 * The daily incomes, a row each: the day and the amount. The page fills the sums as it loads the list.
 */
public class ProceedsAdapter extends CommonListAdapter<ProceedsItem> {
    /**
     * Public; the adapter's own code never reads or writes it.
     */
    public float maxValue;
    public float totalSum;
    public float recentSum;

    public ProceedsAdapter(Context context) {
        super(context, new ArrayList<ProceedsItem>(), 0);
    }

    @Override
    protected View newRow(ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Converts 12dp to pixels through the display density, so a density of 2.0 gives 24px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        TextView date = new TextView(context);
        // A width of 0 with weight 1 gives the date all the space left over, which pushes the
        // amount to the right edge.
        date.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView amount = new TextView(context);
        amount.setGravity(Gravity.END);
        row.addView(date);
        row.addView(amount);
        return row;
    }

    @Override
    public void convert(ViewHolder holder, Object row) {
        ProceedsItem item = (ProceedsItem) row;
        // Relies on newRow's child order, index 0 for the date and index 1 for the amount;
        // reordering the addView calls would swap them.
        LinearLayout line = (LinearLayout) holder.convertView;
        ((TextView) line.getChildAt(0)).setText(item.date);
        ((TextView) line.getChildAt(1)).setText(item.amount);
    }
}

package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.widget.adapter.CommonListAdapter;
import com.dalvonor.kuaiqian.widget.adapter.ViewHolder;

import java.util.List;

/**
 * A list (or grid) of these items, each row a padded TextView (reused as the list hands it back) that
 * bind fills.
 */
abstract class TextListAdapter<T> extends CommonListAdapter<T> {
    private final int paddingDp;

    TextListAdapter(Context context, List<T> items, int paddingDp) {
        super(context, items, 0);
        this.paddingDp = paddingDp;
    }

    /** Gives this text view the same padding on every side, in dp. */
    static TextView padded(Context context, TextView text, int dp) {
        int pad = (int) (dp * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    /** Shows the item at this position in the text view. */
    abstract void bind(TextView text, T item, int position);

    @Override
    protected View newRow(ViewGroup parent) {
        return padded(context, new TextView(context), paddingDp);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void convert(ViewHolder holder, Object item) {
        bind((TextView) holder.convertView, (T) item, holder.position);
    }
}

package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.model.PageCallback;

import java.util.List;

/**
 * A list of one-line text rows: each row a padded TextView with the row's label; a tap hands the
 * row's position to the page (onRowClick), if there is one.
 */
abstract class TextRowAdapter extends RecyclerView.Adapter<TextRowAdapter.Holder> {
    final Context context;
    final PageCallback callback;

    TextRowAdapter(Context context, PageCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** A tap on this row's view hands its position to the page (onItemClick), while it has one. */
    static void clickToPage(View view, final RecyclerView.ViewHolder holder, final PageCallback callback) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (callback != null && position >= 0) {
                    callback.onItemClick(position);
                }
            }
        });
    }

    /** The rows shown now. */
    abstract List<?> rows();

    /** The text of the row at this position. */
    abstract String label(int position);

    /** The row at this position tapped; callback is not null. */
    abstract void onRowClick(PageCallback callback, int position);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(TextListAdapter.padded(context, new TextView(context), 12));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.text.setText(label(position));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (callback != null && clicked >= 0) {
                    onRowClick(callback, clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        List<?> rows = rows();
        return rows == null ? 0 : rows.size();
    }
}

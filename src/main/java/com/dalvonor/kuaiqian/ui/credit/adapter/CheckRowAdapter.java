/*
 * Base list adapter for rows carrying a check image. Subclasses fill the row and decide whether
 * the check shows and whether it is ticked, and convert attaches one listener to the image and one
 * to the whole row. The checked state is read once per bind, so a tap reports the opposite of what
 * was drawn, and the image changes only when the row is bound again.
 */
package com.dalvonor.kuaiqian.ui.credit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.widget.adapter.CommonListAdapter;
import com.dalvonor.kuaiqian.widget.adapter.ViewHolder;

import java.util.List;

/**
 * Rows with a checkbox image: shown where showsCheck, ticked where isChecked. A tap on the checkbox
 * asks for the other state (onCheck), a tap elsewhere on the row is onRowClick.
 */
public abstract class CheckRowAdapter<T> extends CommonListAdapter<T> {

    /**
     * Id of the ImageView inside each row layout that serves as the check.
     */
    private final int checkId;

    protected CheckRowAdapter(Context context, List<T> items, int layoutId, int checkId) {
        super(context, items, layoutId);
        this.checkId = checkId;
    }

    /** Fills the row's own views. */
    protected abstract void bind(ViewHolder holder, T item);

    protected abstract boolean showsCheck(T item);

    protected abstract boolean isChecked(T item);

    protected abstract void onCheck(int position, boolean checked);

    protected abstract void onRowClick(int position, T item);

    @Override
    @SuppressWarnings("unchecked")
    public void convert(ViewHolder holder, Object row) {
        // The cast holds only because the items passed to the base adapter are all of type T.
        final T item = (T) row;
        final int position = holder.position;
        final boolean checked = isChecked(item);
        bind(holder, item);
        ImageView check = holder.getView(checkId);
        // INVISIBLE rather than GONE keeps the row layout the same whether or not the check shows.
        check.setVisibility(showsCheck(item) ? View.VISIBLE : View.INVISIBLE);
        check.setImageResource(checked ? R.drawable.ic_selected : R.drawable.ic_select);
        // Both listeners are set again on every bind, so a reused row reports its current position
        // and item, not an earlier one.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheck(position, !checked);
            }
        });
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick(position, item);
            }
        });
    }
}

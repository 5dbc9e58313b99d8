/*
 * Adapts a list of ShareItems into grid cells, each a title with its icon drawn above it. The list
 * the caller passes is kept as it is, so edits to that list show up the next time the grid asks
 * for views.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;

import java.util.ArrayList;
import java.util.List;

public final class GridAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's own list.
     */
    private List<ShareItem> items = new ArrayList<ShareItem>();
    private Context context;

    public GridAdapter(Context context, List<ShareItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public final View getView(int position, View contentView, ViewGroup parent) {

        // A row is inflated once, and filled with its position's item each time, recycled or not.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.multi_grid_bottom_dialog_adapter_item, null);
        }
        ShareItem shareItem = items.get(position);

        TextView titleTxv = (TextView) contentView.findViewById(R.id.tv_title);

        // A null or empty title leaves the row's current text.
        if (shareItem.title != null && !"".equals(shareItem.title)) {
            titleTxv.setText(shareItem.title);
        }

        // The icon must not be null. Bounds are set to its minimum size because
        // setCompoundDrawables draws a drawable only within bounds it already has.
        Drawable drawable = shareItem.icon;
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        titleTxv.setCompoundDrawables(null, drawable, null, null);
        return contentView;
    }
}

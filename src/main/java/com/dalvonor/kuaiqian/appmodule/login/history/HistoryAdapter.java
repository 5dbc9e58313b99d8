/*
 * Feeds a ListView with history strings, building each row in code as a stretching text label
 * beside a "×" label. Tapping the text or the "×" goes through a SelectClickListener or a
 * RemoveClickListener back to select or remove. Those pass the row position on to the
 * OnHistoryItemListener.
 */
package com.dalvonor.kuaiqian.appmodule.login.history;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class HistoryAdapter extends BaseAdapter {
    private List<String> items = new ArrayList();
    private Activity activity = null;
    private OnHistoryItemListener listener;

    public interface OnHistoryItemListener {
        void onItemRemoved(int position);

        void onItemSelected(int position);
    }

    static final class ViewHolder {
        View root;
        TextView subtitle;
        TextView title;

        ViewHolder() {
        }
    }

    static {
        ELibrary.getLibrary().i1("MTA2Mw==");
    }

    public HistoryAdapter(Activity activity, OnHistoryItemListener onHistoryItemListener, List<String> list) {
        this.activity = activity;
        this.listener = onHistoryItemListener;
        // The list is kept by reference, not copied, so changes the caller makes to it show up on
        // the next getView.
        this.items = list;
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
        // Positions double as ids, so an id points to a different entry after the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A row is built only when the ListView has none to reuse; the holder is stored as the
        // row's tag, so a recycled row keeps its views.
        if (view == null) {
            holder = new ViewHolder();
            LinearLayout row = new LinearLayout(activity);
            holder.title = new TextView(activity);
            holder.subtitle = new TextView(activity);
            holder.subtitle.setText("×");
            // Width 0 with weight 1 lets the title take all the width the "×" label leaves.
            row.addView(holder.title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(holder.subtitle);
            holder.root = row;
            row.setTag(holder);
            view = row;
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.title.setText(items.get(position));
        // Listeners are replaced on every bind because a recycled row may now show a different
        // position.
        holder.title.setOnClickListener(new SelectClickListener(this, position));
        holder.subtitle.setOnClickListener(new RemoveClickListener(this, position));
        return view;
    }

    final void select(int position) {
        listener.onItemSelected(position);
    }

    final void remove(int position) {
        listener.onItemRemoved(position);
    }
}

/*
 * A RecyclerView adapter that lays bill items out in groups. Subclasses supply each item's group
 * title and bind its row, and the adapter inserts a header row whenever the title changes. Rows
 * sit as ListItem wrappers in one flat list, and each wrapper's type field doubles as the
 * RecyclerView view type. Taps on bill rows go to itemCallback with the row's data.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public abstract class BillAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Flat list of header and bill rows in display order; positions index straight into it.
     */
    protected List<BillAdapter<T>.ListItem> items = new ArrayList<>();
    private String emptyText = null;
    /**
     * Title of the last header added. It is kept across setItems calls, so a following page that
     * continues the same group gets no second header. Only clearItems resets it.
     */
    String groupName;
    protected LayoutInflater inflater;
    /**
     * Public and may stay null; taps on bill rows are then ignored.
     */
    public ItemCallback<T> itemCallback;
    public Context context;

    static {
        ELibrary.getLibrary().i1("ODQ2");
    }

    public interface ItemCallback<T> {
        void onItemSelected(T t);
    }

    public final class ListItem {
        /**
         * Row kind, used directly as the view type: 0 is a group header, 1 a bill item, and 2 the
         * value set by the no-argument constructor.
         */
        public int type = 1;
        public String title;
        public T data;

        public ListItem(T data) {
            this.data = data;
            this.type = 1;
        }

        public ListItem(String groupName) {
            this.title = groupName;
            this.type = 0;
        }

        public ListItem() {
            this.type = 2;
        }
    }

    private static final class GroupHolder extends RecyclerView.ViewHolder {
        TextView textView;

        GroupHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.group_list_item_text);
        }
    }

    private static final class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View view) {
            super(view);
        }
    }

    public static final class BillViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public TextView moneyView;
        public TextView statusView;
        public ImageView iconView;
        public TextView orderIdView;
        public ImageView arrowView;

        public BillViewHolder(View v) {
            super(v);
            this.titleView = (TextView) v.findViewById(R.id.title);
            this.dateView = (TextView) v.findViewById(R.id.date);
            this.moneyView = (TextView) v.findViewById(R.id.money);
            this.statusView = (TextView) v.findViewById(R.id.status);
            this.iconView = (ImageView) v.findViewById(R.id.icon);
            this.orderIdView = (TextView) v.findViewById(R.id.tv_orderId);
            this.arrowView = (ImageView) v.findViewById(R.id.iv_arrow);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gets the header layout; types 1 and 2 both get the bill row layout.
        if (viewType == 0) {
            return new GroupHolder(inflater.inflate(R.layout.group_list_item, parent, false));
        }
        return new BillViewHolder(inflater.inflate(R.layout.item_bill, parent, false));
    }

    /**
     * Called for every bill row with its ListItem data; the subclass fills in the holder's views.
     */
    public abstract void bindItem(BillViewHolder billViewHolder, T t);

    /**
     * Group key of an item. A non-null title that differs from the current group starts a new
     * header, while null keeps the item in the current group.
     */
    public abstract String getItemTitle(T t);

    public BillAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        if (holder instanceof GroupHolder) {
            ((GroupHolder) holder).textView.setText(item.title);
        } else if (holder instanceof BillViewHolder) {
            bindItem((BillViewHolder) holder, item.data);
            // A fresh listener is set on each bind, so a recycled row reports the item it shows
            // now and not the one it was first bound to.
            holder.itemView.setOnClickListener(new BillAdapter$1(this, item));
        }
    }

    /**
     * Appends rather than replaces, so paged results can be added one call at a time. For example,
     * titles A, A, B give header A, a1, a2, header B, b1. A later call with B, C then adds b2,
     * header C, c1, because groupName is still B.
     */
    public final void setItems(List<T> items) {
        for (T each : items) {
            String title = getItemTitle(each);
            if (title != null && !title.equals(groupName)) {
                groupName = title;
                this.items.add(new ListItem(title));
            }
            this.items.add(new ListItem(each));
        }
        // Refreshes the whole list, since the positions of the added rows are not tracked.
        notifyGroupChanged();
    }

    public final void notifyGroupChanged() {
        notifyDataSetChanged();
    }

    public final void clearItems() {
        items.clear();
        // Clearing groupName makes the next setItems start with a header, even when its first
        // title matches the old last group.
        groupName = null;
        notifyGroupChanged();
    }

    public String getEmptyText() {
        return null;
    }
}

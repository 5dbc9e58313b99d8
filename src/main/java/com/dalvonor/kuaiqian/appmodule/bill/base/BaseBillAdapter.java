/*
 * RecyclerView adapter for bill lists that flattens its data into Item rows whose kind is set by
 * the constructor used: type 0 carries group text, type 1 carries one bill value of type T, and
 * type 2 carries neither. Holders exist for a group row with one text view, a full bill row and a
 * placeholder row. Subclasses fill bill rows through bindItem and give each value's title through
 * getTitle. itemListener takes a single value of type T, and ItemClickListener pairs this adapter
 * with one Item.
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

public abstract class BaseBillAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static {
        ELibrary.getLibrary().i1("NDU0");
    }


    String groupName;
    public Context context;

    public OnItemClickListener<T> itemListener;
    /**
     * Rows in display order; created empty, so the list is never null after construction.
     */
    protected List<Item> items = new ArrayList<Item>();
    private String emptyText = null;

    /**
     * Made once from the constructor's context and reused for every row.
     */
    protected LayoutInflater inflater;

    /**
     * LayoutInflater.from needs a usable context, so the adapter cannot be built without one.
     */
    public BaseBillAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public abstract String getTitle(T item);

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Subclass hook that fills the holder's views for one bill value.
     */
    public abstract void bindItem(ItemHolder holder, T item);

    @Override
    public final int getItemCount() {
        return 0;
    }

    public final void setData(List<T> items) {
    }

    public final void clear() {
    }

    public final void notifyDataChanged() {
    }

    public String getEmptyText() {
        return null;
    }



    private static final class PlaceholderHolder extends RecyclerView.ViewHolder {
        PlaceholderHolder(View itemView) {
            super(itemView);
        }
    }

    private static final class GroupHolder extends RecyclerView.ViewHolder {
        TextView groupText;

        GroupHolder(View itemView) {
            super(itemView);
            // Needs group_list_item_text in the row layout; without it groupText stays null.
            groupText = (TextView) itemView.findViewById(R.id.group_list_item_text);
        }
    }


    /**
     * Looks up all seven child views once at construction, so binding does not repeat
     * findViewById; a view missing from the layout leaves its field null.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView dateView;
        public TextView moneyView;
        public TextView statusView;
        public ImageView iconView;
        public TextView orderIdView;
        public ImageView arrowView;

        public ItemHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            dateView = (TextView) itemView.findViewById(R.id.date);
            moneyView = (TextView) itemView.findViewById(R.id.money);
            statusView = (TextView) itemView.findViewById(R.id.status);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            orderIdView = (TextView) itemView.findViewById(R.id.tv_orderId);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_arrow);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    /**
     * Inner, not static, so it can use the adapter's T; each Item therefore keeps a reference to
     * its adapter.
     */
    public final class Item {
        /**
         * The initializer value 1 is always overwritten by the constructor that runs: no argument
         * gives 2, a String gives 0, a T value gives 1.
         */
        public int type = 1;
        public String text;
        public T value;

        public Item() {
            type = 2;
        }

        public Item(String groupText) {
            this.text = groupText;
            type = 0;
        }

        public Item(T item) {
            this.value = item;
            type = 1;
        }
    }
}

/*
 * RecyclerView adapter for the transfer history list. Each row is inflated from
 * item_c2c_transfer_history and filled with a HistoryItem's userName and phone. Each holder keeps
 * the item it currently shows and the listener captured when it was created, so a row click can
 * report that item. The items and listener fields are package-visible and are set from outside the
 * constructor.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.history;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.TransferHistoryResponse;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

import java.util.List;

final public class TransferHistoryAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    List<TransferHistoryResponse.HistoryItem> items;

    OnItemClickListener listener;

    static {
        ELibrary.getLibrary().i1("MTMyOQ==");
    }

    public TransferHistoryAdapter(Context context) {
        // Inflater is taken from the given context once and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: parent supplies layout params, while RecyclerView adds the row to
        // the list itself.
        View view = inflater.inflate(R.layout.item_c2c_transfer_history, parent, false);
        // The listener value is copied into the holder now, so assigning listener after a holder
        // exists does not reach that holder.
        return new HistoryViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        // items must be non-null and contain position, or the get call throws.
        TransferHistoryResponse.HistoryItem item = items.get(position);
        // Stored on the holder because holders are reused across positions, so a click must report
        // the item bound most recently, not the first one.
        holder.item = item;
        holder.usernameView.setText(item.userName);
        holder.phoneView.setText(item.phone);
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    final public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView usernameView;
        TextView phoneView;
        /**
         * Item currently bound to this row, replaced on every bind.
         */
        TransferHistoryResponse.HistoryItem item;
        OnItemClickListener listener;

        public HistoryViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            usernameView = (TextView) itemView.findViewById(R.id.tv_username);
            phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
            this.listener = listener;
            // The click handler is set once per holder and relies on the item and listener fields
            // rather than on a captured position.
            itemView.setOnClickListener(new ThrottledClickListener() {
                static {
                    ELibrary.getLibrary().i1("MTMyOA==");
                }

                @Override
                public final void perform() {}
            });
        }
    }

    public interface OnItemClickListener {

        public void onItemClick(TransferHistoryResponse.HistoryItem historyItem);
    }
}

/*
 * Binds a list of member entries to rows that show a name and a phone number, and forwards row
 * taps to a listener. The owner sets the package-private items and listener fields directly. Each
 * holder keeps the entry it last bound and the listener it received at creation. Its throttled
 * click handler calls onItemClick only when both are present.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.history;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.ResponseM334;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;

import java.util.List;

public final class TransferHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ResponseM334.MemberInfo> items;
    OnItemClickListener listener;
    private LayoutInflater inflater;

    public TransferHistoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_c2c_transfer_history, parent, false);
        // The listener is captured here. Assigning adapter.listener later does not reach holders
        // that already exist.
        return new HistoryViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder h = (HistoryViewHolder) holder;
        ResponseM334.MemberInfo info = items.get(position);
        // Storing the entry lets the click handler report the entry currently shown. Recycling a
        // holder rebinds it, which replaces this value.
        h.item = info;
        h.nameView.setText(info.name);
        h.phoneView.setText(info.phoneNo);
    }

    @Override
    public final long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(ResponseM334.MemberInfo item);
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView phoneView;
        ResponseM334.MemberInfo item;
        OnItemClickListener listener;

        public HistoryViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_username);
            phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
            this.listener = listener;
            itemView.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick() {
                    // Skips the tap when no listener was set at creation, or when the holder has
                    // not been bound yet.
                    if (HistoryViewHolder.this.listener != null && item != null) {
                        HistoryViewHolder.this.listener.onItemClick(item);
                    }
                }
            });
        }

    }
}

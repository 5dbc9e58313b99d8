package com.dalvonor.kuaiqian.appmodule.msgcenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ProductViewHolder;
import com.dalvonor.kuaiqian.appmodule.msgcenter.util.DateFormatter;
import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.volley.RequestQueue2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable. Bound positions index straight into this list.
     */
    public List<MessageRecord> items = new ArrayList<>();

    public long lastTime;

    private Context context;
    private IndexCallback theme;
    private ImageLoader imageLoader;

    static {
        ELibrary.getLibrary().i1("ODg4");
    }

    public MessageAdapter(Context context, IndexCallback theme) {
        this.context = context;
        this.theme = theme;
        RequestQueue2 requestQueue = NetworkClient.getFileQueue();
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.MemoryCache());
        // Fixed at construction. Relative dates are measured from here until a new adapter is
        // built.
        lastTime = System.currentTimeMillis();
    }

    @Override
    public long getItemId(int position) {
            // Ids are just positions, so they are not stable when the list changes.
            return position;
    }

    @Override
    public int getItemCount() {
            return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent drops the layout params declared on the XML root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_center_info_view, null);
        return new MessageHolder(view, theme);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageHolder viewHolder = (MessageHolder) holder;
        // Throws IndexOutOfBoundsException past the end of items. A null entry leaves the recycled
        // holder showing its previous content.
        MessageRecord item = items.get(position);
        if (item != null) {
            // A zero count hides both the badge and its padding. A negative count shows the badge
            // but keeps whatever text it already had.
            if (0L == item.unreadCount) {
                viewHolder.unreadPadding.setVisibility(View.GONE);
                viewHolder.unreadCount.setVisibility(View.GONE);
            } else {
                viewHolder.unreadPadding.setVisibility(View.VISIBLE);
                viewHolder.unreadCount.setVisibility(View.VISIBLE);
                if (item.unreadCount > 0) {
                    viewHolder.unreadCount.setText("" + item.unreadCount);
                }
            }

            // Placeholder and error images are set before the URL, so they cover both the loading
            // and the failure cases.
            viewHolder.typeIcon.setDefaultImageResId(R.color.message_hint_color);
            viewHolder.typeIcon.setErrorImageResId(R.color.message_hint_color);
            viewHolder.typeIcon.setImageUrl(item.iconUrl, imageLoader);

            // Each text is reset to "" when there is no value, so a recycled holder never shows
            // the previous item's data.
            if (!TextUtils.isEmpty(item.preview)) {
                viewHolder.preview.setText(item.preview);
            } else {
                viewHolder.preview.setText("");
            }
            // The date is blank when createTime is missing or not a plain decimal number.
            if (!TextUtils.isEmpty(item.createTime)) {
                try {
                    long createTime = Long.parseLong(item.createTime);
                    viewHolder.date.setText(DateFormatter.formatTimeDiff(lastTime, createTime));
                } catch (NumberFormatException e) {
                    viewHolder.date.setText("");
                }
            } else {
                viewHolder.date.setText("");
            }
            if (!TextUtils.isEmpty(item.title)) {
                viewHolder.typeTitle.setText(item.title);
            } else {
                viewHolder.typeTitle.setText("");
            }
        }
    }

    /**
     * Static, because it needs nothing from the adapter instance.
     */
    static final class MessageHolder extends ProductViewHolder {
        private TextView unreadCount;
        private NetworkImageView typeIcon;
        private TextView preview;
        private TextView date;
        private TextView typeTitle;
        private View unreadPadding;

        public MessageHolder(View rootView, IndexCallback theme) {
            super(rootView, theme);
            typeIcon = (NetworkImageView) rootView.findViewById(R.id.type_icon_with_unread_msg);
            unreadCount = (TextView) rootView.findViewById(R.id.tv_num_with_unread_msg_view);
            unreadPadding = rootView.findViewById(R.id.padding_with_unread_msg_view);
            typeTitle = (TextView) rootView.findViewById(R.id.tv_msg_type_title);
            preview = (TextView) rootView.findViewById(R.id.tv_msg_preview);
            date = (TextView) rootView.findViewById(R.id.tv_msg_date);
        }
    }
}

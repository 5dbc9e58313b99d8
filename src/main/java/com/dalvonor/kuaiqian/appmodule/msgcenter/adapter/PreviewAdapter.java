package com.dalvonor.kuaiqian.appmodule.msgcenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ProductViewHolder;
import com.dalvonor.kuaiqian.appmodule.msgcenter.util.DateFormatter;
import com.dalvonor.kuaiqian.data.db.dao.CategoryRecord;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.volley.RequestQueue2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class PreviewAdapter extends RecyclerView.Adapter {
    /**
     * The capacity of 100 only presizes the list. The field is public, so callers can change its
     * contents directly.
     */
    public List<CategoryRecord> items = new ArrayList(100);

    /**
     * Fixed at construction. Every relative date is measured from this moment, not from bind time,
     * so labels don't change while scrolling.
     */
    public long lastTime;

    Context context;
    private IndexCallback theme;
    private ImageLoader imageLoader;

    static {
        ELibrary.getLibrary().i1("ODg3");
    }

    public PreviewAdapter(Context context, IndexCallback theme) {
        this.context = context;
        this.theme = theme;
        RequestQueue2 requestQueue = NetworkClient.getFileQueue();
        // Images load through the shared file queue from NetworkManager.
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.MemoryCache());
        lastTime = System.currentTimeMillis();
    }

    @Override
    public long getItemId(int position) {
            // Ids are just positions, so they do not follow an item when the list changes.
            return position;
    }

    public void setItems(List<CategoryRecord> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public CategoryRecord getItem(int position){
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means layout params declared on the XML root are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_category_preview_view, null);
        return new PreviewHolder(view, theme);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreviewHolder viewHolder = (PreviewHolder) holder;
        // Throws IndexOutOfBoundsException if the position is past the end of items. A null entry
        // leaves the holder as it was.
        CategoryRecord item = items.get(position);
        if (item != null) {
            // An empty URL hides the image. The else branch sets it VISIBLE again, because a
            // recycled holder may have been hidden.
            if (TextUtils.isEmpty(item.imageUrl)) {
                viewHolder.image.setVisibility(View.GONE);
            } else {
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.image.setDefaultImageResId(R.color.message_hint_color);
                viewHolder.image.setErrorImageResId(R.color.message_hint_color);
                viewHolder.image.setImageUrl(item.imageUrl, imageLoader);
            }
            if (!TextUtils.isEmpty(item.title)) {
                viewHolder.title.setText(item.title);
            } else {
                viewHolder.title.setText("");
            }
            if (!TextUtils.isEmpty(item.content)) {
                viewHolder.content.setText(item.content);
            } else {
                viewHolder.content.setText("");
            }
            if (!TextUtils.isEmpty(item.createTime)) {
                try {
                    // createTime must be a plain decimal number. Anything else blanks the date,
                    // and an empty createTime blanks it too.
                    long createTime = Long.parseLong(item.createTime);
                    viewHolder.date.setText(DateFormatter.formatTimeDiff(lastTime, createTime));
                } catch (NumberFormatException e) {
                    viewHolder.date.setText("");
                }
            } else {
                viewHolder.date.setText("");
            }
        }
    }

    /**
     * Not static, because the constructor reads the adapter's context to get the screen width.
     */
    final class PreviewHolder extends ProductViewHolder {
        private TextView date;
        private NetworkImageView image;
        private TextView title;
        private TextView content;

        public PreviewHolder(View rootView, IndexCallback theme) {
            super(rootView, theme);
            date = (TextView) rootView.findViewById(R.id.tv_msg_preview_date);
            image = (NetworkImageView) rootView.findViewById(R.id.img_msg_picture);
            // 60 px is taken off the screen width before scaling. On a 1080 px screen the height
            // is (1080 − 60) × 216 / 580 ≈ 379.9, which the cast truncates to 379.
            int defaultPadding = 60;
            // keeps the picture at a 580:216 aspect ratio across the screen width
            float height = (ScreenUtils.getScreenWidth(context) - defaultPadding) * 216 / 580.0F;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) height);
            image.setLayoutParams(lp);
            title = (TextView) rootView.findViewById(R.id.tv_msg_preview_title);
            content = (TextView) rootView.findViewById(R.id.tv_msg_preview_content);
        }
    }
}

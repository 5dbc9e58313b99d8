/*
 * Feeds a RecyclerView grid with the picked old-card photo paths plus a trailing add tile, capped
 * at maxCount cells. Type 2 cells bind a photo and its delete icon, and the type 1 cell is the add
 * tile. Every cell and delete icon is tagged with its adapter position. The single onClick passes
 * the clicked view and that position to the OnItemClickListener, which can tell item taps from
 * delete taps by the view.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.widget.SquareImageView;

import java.util.List;

public final class OldCardAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private LayoutInflater inflater;
    /**
     * Cap on the number of cells; once the photos fill it, there is no add tile.
     */
    int maxCount = 30;// 最大图片数量
    OnItemClickListener listener;

    private List<String> photos;

    public OldCardAdapter(Context context, List<String> photos) {
        this.photos = photos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Example: 2 photos give 3 cells. 30 or more photos give 30 cells, all of them photos,
        // because the add tile would fall past the cap.
        int count = photos.size() + 1;// 加号占一个位置
        if (count > maxCount) count = maxCount;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 (the add tile) is only the index just past the last photo. With 2 photos,
        // position 2 is type 1 and positions 0–1 are type 2.
        return position == photos.size() && position != maxCount ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_old_card_add, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_old_card_photo, parent, false);
                break;
        }
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PhotoViewHolder vh = (PhotoViewHolder) holder;
        // Tags hold the position that onClick reads back. They are reset on every bind because
        // recycled holders move between positions.
        vh.itemView.setOnClickListener(this);
        vh.itemView.setTag(position);

        if (getItemViewType(position) == 2) {
            ImageUtils.loadImageDefault(photos.get(position), vh.photoView);
            vh.deleteView.setOnClickListener(this);
            vh.deleteView.setTag(position);
        }
    }

    /**
     * 更新数据
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The int cast relies on the tag set in onBindViewHolder. With no listener set, taps do
        // nothing.
        if (listener != null) listener.onItemClick(v, (int) v.getTag());
    }

    final class PhotoViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        SquareImageView photoView;

        ImageView deleteView;

        PhotoViewHolder(View view) {
            super(view);
            itemView = view;
            photoView = (SquareImageView) view.findViewById(R.id.siv_photo);
            deleteView = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}

/*
 * Grid adapter for a list of image paths. Each cell loads a thumbnail and picks its check icon by
 * whether the path is in SelectedPhotos. Taps on both the check icon and the whole cell go to one
 * listener, along with the tapped view and the position, so the listener tells the two apart by
 * view id.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.select;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.SelectedPhotos;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.widget.SquareImageView;

import java.util.List;

public final class PhotoAdapter extends RecyclerView.Adapter implements View.OnClickListener
{
	OnPhotoClickListener listener;
	/**
	 * This is the caller's list, not a copy, and a null list gives an empty grid. Positions
	 * reported to the listener index into it.
	 */
	List<String> photoPaths;

	public PhotoAdapter(final List<String> photos)
	{
		this.photoPaths = photos;
	}

	@Override
	public final int getItemCount()
	{
		return photoPaths == null ? 0 : photoPaths.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType)
	{
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_photo, viewGroup, false);
		return new PhotoViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
	{
		PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
		ImageUtils.loadImageDefault(photoPaths.get(position), holder.thumbView);
		// The icon is redrawn on every bind, so a toggle shows only after the owner calls
		// notifyDataSetChanged.
		if (SelectedPhotos.getSelectedPaths().contains(photoPaths.get(position)))
			holder.checkView.setImageResource(R.drawable.ic_compose_photo_preview_right);
		else
			holder.checkView.setImageResource(R.drawable.ic_compose_photo_preview_default);
		// The check icon is a clickable child, so a tap on it reaches onClick with the icon as the
		// view rather than the cell. Both views carry the same position tag.
		holder.checkView.setOnClickListener(this);
		holder.checkView.setTag(position);
		holder.itemView.setOnClickListener(this);
		holder.itemView.setTag(position);
	}

	@Override
	public final void onClick(final View view)
	{
		if (listener != null)
		{
			// With no listener set, taps are ignored.
			listener.onPhotoClick(view, (int) view.getTag());
		}
	}

	public interface OnPhotoClickListener
	{
		void onPhotoClick(View view, int position);
	}

	final class PhotoViewHolder extends RecyclerView.ViewHolder
	{
		View        itemView;
		SquareImageView thumbView;
		ImageView       checkView;

		PhotoViewHolder(final View itemView)
		{
			super(itemView);
			this.itemView = itemView;
			thumbView = (SquareImageView) itemView.findViewById(R.id.siv_photo_thumb);
			checkView = (ImageView) itemView.findViewById(R.id.iv_photo_checked);
		}
	}
}

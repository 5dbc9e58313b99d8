/*
 * RecyclerView adapter that lists albums held as BankInfoResult records: bankName is the album
 * name, items holds its paths, count is its size, and hasMore marks the highlighted album. Each
 * row shows the first path as a thumbnail, the name, and the formatted count. A check mark appears
 * when any path in the album is in SelectedPhotos. A row click passes the position stored in the
 * row's tag to listener, if one is set.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.select;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.SelectedPhotos;
import com.dalvonor.kuaiqian.data.db.entity.BankInfoResult;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;

import java.util.List;

public final class FolderAdapter extends RecyclerView.Adapter implements View.OnClickListener
{
	OnFolderClickListener listener;
	private Context context;
	/**
	 * This is the activity's own list, not a copy, so changes the activity makes to it show after
	 * notifyDataSetChanged. A null list gives zero rows.
	 */
	private List<BankInfoResult> albums;

	public FolderAdapter(final Context context, final List<BankInfoResult> albums)
	{
		this.context = context;
		this.albums = albums;
	}

	@Override
	public final int getItemCount()
	{
		return albums == null ? 0 : albums.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType)
	{
		View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder_list, viewGroup, false);
		return new FolderViewHolder(itemView);
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
	{
		FolderViewHolder holder = (FolderViewHolder) viewHolder;
		// The loop stops at the first selected path and leaves the mark visible. Each unselected
		// path before it hides the mark, so an album with no selected path ends with the mark
		// GONE.
		for (String photo : albums.get(position).items)
		{
			if (SelectedPhotos.isSelected(photo))
			{
				holder.checkedView.setVisibility(View.VISIBLE);
				break;
			}
			else
				holder.checkedView.setVisibility(View.GONE);
		}

		// A highlighted album gets the bg_color background and every other album gets white.
		if (albums.get(position).hasMore)
			holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
		else
			holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));

		holder.nameView.setText(albums.get(position).bankName);
		ImageUtils.loadImageDefault(albums.get(position).items.get(0), holder.thumbView);

		String number = String.format(context.getResources().getString(R.string.album_photo_number),
				albums.get(position).count);
		holder.countView.setText(number);

		holder.itemView.setOnClickListener(this);
		// The position is stored again on every bind because recycled holders move between
		// positions.
		holder.itemView.setTag(position);
	}

	@Override
	public final void onClick(final View v)
	{
		if (listener != null)
		{
			// The cast unboxes the Integer tag set in onBindViewHolder.
			listener.onFolderClick((int) v.getTag());
		}
	}

	public interface OnFolderClickListener
	{
		void onFolderClick(int position);
	}

	/**
	 * Looks up each row's child views once when the row is inflated, so binding does not repeat
	 * findViewById.
	 */
	final class FolderViewHolder extends RecyclerView.ViewHolder
	{
		View        itemView;
		ImageView   thumbView;
		TextView    nameView;
		TextView    countView;
		ImageView   checkedView;

		FolderViewHolder(final View itemView)
		{
			super(itemView);
			this.itemView = itemView;
			thumbView = (ImageView) itemView.findViewById(R.id.iv_folder_thumb);
			nameView = (TextView) itemView.findViewById(R.id.tv_album_name);
			countView = (TextView) itemView.findViewById(R.id.tv_album_photo_number);
			checkedView = (ImageView) itemView.findViewById(R.id.iv_photo_filter_checked);
		}
	}
}

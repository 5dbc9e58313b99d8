/*
 * Pager adapter that shows each image path in one of four PhotoView instances, reused by position
 * modulo four. destroyItem leaves views attached. Instead, instantiateItem detaches a reused view
 * from its current parent before loading the new image into it and adding it again.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.preview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.widget.view.photoview.PhotoView;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewAdapter extends PagerAdapter
{
	static
	{
		ELibrary.getLibrary().i1("MTIyOA==");
	}

	private List<PhotoView> pageViews = new ArrayList<>();
	private PhotoView       primaryView;
	
	List<String> photoPaths;

	public PhotoViewAdapter(final Context context,List<String> photoPaths)
	{
		super();
		for (int i = 0; i < 4; i++)
		{
			pageViews.add(new PhotoView(context));
		}
		this.photoPaths = photoPaths;
	}

	@Override
	public Object instantiateItem(final ViewGroup viewGroup, final int position)
	{
		// Positions share views by remainder. Example: positions 1 and 5 both use view 1, so only
		// one of them can be on screen at a time.
		PhotoView photoView = pageViews.get(position % pageViews.size());
		if (photoView.getParent() != null)
		{
			viewGroup.removeView(photoView);
		}
		ImageUtils.loadImageDefault(photoPaths.get(position), photoView);
		viewGroup.addView(photoView);
		return photoView;
	}

	@Override
	public void destroyItem(final ViewGroup viewGroup, final int position, final Object object)
	{
	}

	@Override
	public int getCount()
	{
		return  photoPaths.size();
	}

	@Override
	public boolean isViewFromObject(final View view, final Object object)
	{
		return view == object;
	}

	@Override
	public int getItemPosition(final Object object)
	{
		// Returning POSITION_NONE makes every notifyDataSetChanged rebuild all live pages. This is
		// how the activity's notify after setCurrentItem reloads the images.
		return POSITION_NONE;
	}
}

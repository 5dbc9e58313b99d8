/*
 * Shows the image paths passed in the launching Intent as a swipeable pager, and lets the user add
 * or remove the current page's path in the shared static SelectedPhotos list. initListeners and
 * initData use the views that initViews looks up, so initViews must run first. Swiping and tapping
 * the select icon both go through updatePageNumber and showPage, which redraw the complete button
 * and the select icon from the shared selection. Both the complete button and back finish with
 * RESULT_OK and the path list this screen was given.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.preview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.SelectedPhotos;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class PhotoPreviewActivity extends BaseActivity implements View.OnClickListener
{
	static
	{
		ELibrary.getLibrary().i1("MTIyNw==");
	}

	private ImageView       imageView;
	private TextView        countText;
	private Button          completeButton;
	private ImageView       cancelButton;
	private ImageView       selectButton;
	private ViewPager       viewPager;
	private RelativeLayout  bottomBar;

	private boolean                  fullscreen  = false;
	private PhotoViewAdapter         pagerAdapter;
	/**
	 * Backs the pager adapter and is indexed by pager position. The same reference is put back
	 * into the result Intent on exit.
	 */
	private ArrayList<String>        photoPaths;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_preview);
	}

	@Override
	protected final void initViews()
	{
		super.initViews();
		viewPager = (ViewPager) findViewById(R.id.vv_photo_preview);
		countText = (TextView) findViewById(R.id.tv_select_count);
		cancelButton = (ImageView) findViewById(R.id.iv_select_cancel);
		selectButton = (ImageView) findViewById(R.id.iv_select_preview);
		completeButton = (Button) findViewById(R.id.btn_select_complete);
		bottomBar = (RelativeLayout) findViewById(R.id.rl_bottom_bar);
	}

	@Override
	protected final void initListeners()
	{
		super.initListeners();
		cancelButton.setOnClickListener(this);
		selectButton.setOnClickListener(this);
		completeButton.setOnClickListener(this);
		viewPager.addOnPageChangeListener(new PageChangeListener());
	}

	@Override
	protected final void initData()
	{
		super.initData();
		// The pager sizes itself from this list, so the caller must always supply this extra.
		photoPaths = getIntent().getStringArrayListExtra("key_preview_photo");
		pagerAdapter = new PhotoViewAdapter(this, photoPaths);
		viewPager.setAdapter(pagerAdapter);
		// Toggling is allowed unless the caller passes false. PhotoSelectActivity does this when
		// previewing every photo, which hides the select icon.
		Boolean button = getIntent().getBooleanExtra("key_can_delete", true);
		if (!button)
		{
			selectButton.setVisibility(View.GONE);
		}
		// The start page defaults to 0. It is set after the adapter so that the pager has pages to
		// jump to.
		int position = getIntent().getIntExtra("key_current_click_position", 0);
		viewPager.setCurrentItem(position);
		pagerAdapter.notifyDataSetChanged();
		// Draws the label and icon once for the starting page. After that, only page changes and
		// successful toggles redraw them.
		updatePageNumber(viewPager.getCurrentItem());
		showPage(viewPager.getCurrentItem());
	}

	@Override
	public void onClick(final View view)
	{
		switch (view.getId())
		{
			case R.id.iv_select_cancel:
				onBackPressed();
				break;
			case R.id.btn_select_complete:
				onSendClicked();
				break;
			case R.id.iv_select_preview:
				// toggleSelection returns false only when adding would go past
				// PhotoSelectActivity's maximum. Example: with a maximum of 10 and 10 already
				// selected, tapping an unselected page changes nothing and nothing is redrawn.
				if (SelectedPhotos.toggleSelection(photoPaths.get(viewPager.getCurrentItem())))
				{
					updatePageNumber(viewPager.getCurrentItem());
					showPage(viewPager.getCurrentItem());
				}
				break;
			default:
				break;
		}
	}

	/**
	 * The label depends only on the size of the shared selection, not on index. Example: 3
	 * selected gives a red button with complete_with_number formatted with 3, and 0 selected gives
	 * the plain complete text on title_text.
	 */
	private void updatePageNumber(int index)
	{
		// 设置"完成(count)"
		String total = "";
		if (SelectedPhotos.getSelectedPaths().size() > 0)
		{
			completeButton.setBackgroundColor(getResources().getColor(R.color.step_red));
			total = String.format(getResources().getString(R.string.complete_with_number), SelectedPhotos.getSelectedPaths().size());
			completeButton.setText(total);
		}
		else
		{
			final int color = getResources().getColor(R.color.title_text);
			completeButton.setBackgroundColor(color);
			total = getString(R.string.complete);
			completeButton.setText(total);
		}
	}

	/**
	 * The icon is preview_on when this page's path is currently in SelectedPhotos, and preview_off
	 * otherwise.
	 */
	private void showPage(int index)
	{
		if (SelectedPhotos.isSelected(photoPaths.get(index)))
			selectButton.setImageResource(R.drawable.preview_on);
		else
			selectButton.setImageResource(R.drawable.preview_off);
	}

	/**
	 * PhotoSelectActivity handles RESULT_OK for this screen by rebuilding its result from
	 * SelectedPhotos, not from this extra.
	 */
	private void onSendClicked()
	{
		Intent intent = new Intent();
		intent.putExtra("simple_modified_list", (Serializable) photoPaths);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Does not call super. Back gives the same RESULT_OK result as the complete button.
	 */
	@Override
	public void onBackPressed()
	{
		Intent intent = new Intent();
		intent.putExtra("simple_modified_list", (Serializable) photoPaths);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Only onPageSelected does anything: it keeps the label and icon in step with the page the
	 * user lands on.
	 */
	private final class PageChangeListener implements ViewPager.OnPageChangeListener
	{
		static
		{
			ELibrary.getLibrary().i1("MTIyNg==");
		}

		@Override
		public final void onPageScrollStateChanged(int state)
		{

		}

		@Override
		public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{

		}

		@Override
		public final void onPageSelected(int index)
		{
			updatePageNumber(index);
			showPage(index);
		}
	}
}

/*
 * Lets the user pick up to maxSelectCount device images, keeping the picks in the static
 * SelectedPhotos list shared with the adapters and the preview screen. onCreate queries MediaStore
 * newest first and fills albumMap with an all-photos entry plus one entry per parent folder name.
 * It then builds albums from that map and calls initViews, initListeners and initData in that
 * order, because the later two use the views found first. The grid starts on all photos, and a
 * folder panel slides in and out over it. Completing here or from the preview returns a copy of
 * the selection under "simple_modified_list".
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.select;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.SelectedPhotos;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.preview.PhotoPreviewActivity;
import com.dalvonor.kuaiqian.data.db.entity.BankInfoResult;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.edog.ELibrary;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoSelectActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Every image path, newest first. It is the same list stored under the all-photos key. The
	 * grid shows it, and PhotoItemClickListener indexes it by grid position.
	 */
	private List<String>                    allPhotos;
	/**
	 * Static, so it is shared by all instances and read by SelectedPhotos.toggleSelection. It
	 * stays 10 until setMaxSelectCount changes it.
	 */
	private static int                        maxSelectCount  = 10;
	private ArrayList<String>               selectedPhotos;
	/**
	 * Keyed by the parent folder's name alone, so folders with the same name in different places
	 * share one entry.
	 */
	private HashMap<String, List<String>>   albumMap        = new HashMap<>();
	private PhotoAdapter                    photoAdapter;
	private Button                          completeButton;
	private ImageView                       cancelButton;
	private LinearLayout                    albumLayout;
	private TextView                          albumNameText;
	private ImageView                       albumArrow;
	private TextView                          previewButton;
	private RecyclerView                    photoList;
	private View                            alphaView;
	private RecyclerView                    folderList;
	private List<BankInfoResult>                  albums = new ArrayList<>();
	private FolderAdapter                   folderAdapter;
	private List<String>                    currentPaths;
	private List<String>                    currentAlbumPaths;

	/**
	 * HashMap iteration order is unspecified, so the folder order is arbitrary. The all-photos
	 * entry is inserted at index 0 so that it always comes first and starts highlighted. Example:
	 * entries Camera(3), all(5), Screenshots(2) in any order give all(5) followed by the two
	 * folders in iteration order.
	 */
	private List<BankInfoResult> buildAlbums(final HashMap<String, List<String>> map)
	{
		List<BankInfoResult> albums = new ArrayList<>();

		for (Map.Entry<String, List<String>> entry : map.entrySet())
		{
			BankInfoResult album = new BankInfoResult();
			String bankName = entry.getKey();
			if (bankName.equals(getString(R.string.all_photos)))
			{
				album.hasMore = true;
			}
			else
			{
				album.hasMore = false;
			}
			// The album keeps the map's list itself, not a copy. currentPaths is simply
			// overwritten on each pass.
			currentPaths = entry.getValue();
			album.bankName = bankName;
			album.count = currentPaths.size();
			album.items = currentPaths;

			if (bankName.equals(getString(R.string.all_photos)))
			{
				albums.add(0, album);
			}
			else
			{
				albums.add(album);
			}
		}
		return albums;
	}

	/**
	 * 标记指定位置的相册为选中, 其余相册取消选中
	 *
	 * @param position 相册位置
	 */
	private void markAlbumSelected(final int position)
	{
		// position must be a valid index into albums, otherwise get throws
		// IndexOutOfBoundsException after every flag has already been cleared.
		if (albums != null)
		{
			for (BankInfoResult album : albums)
			{
				album.hasMore = false;
			}
			albums.get(position).hasMore = true;
		}
	}

	/**
	 * 设置支持选择的最大图片数量
	 *
	 * @param count 支持选择的最大图片数量
	 */
	public static void setMaxSelectCount(final int count)
	{
		// Static, so it should be called before this screen is opened. Example: with a count of 1,
		// a second distinct path makes toggleSelection return false.
		PhotoSelectActivity.maxSelectCount = count;
	}

	public static int getMaxSelectCount()
	{
		return maxSelectCount;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_selector);
		Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver cr = getContentResolver();
		// A null projection requests all columns. Sorting by DATE_ADDED descending puts the newest
		// images first.
		Cursor cursor = cr.query(imageUri, null, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		// With a null cursor, albumMap stays empty and allPhotos stays null. initData then hands
		// the grid a null list, which shows as zero cells.
		if (cursor != null && albumMap != null && albums != null)
		{
			allPhotos = new ArrayList<>();
			// The key is added before the loop so that the get below always finds this list.
			albumMap.put(getString(R.string.all_photos), allPhotos);
			while (cursor.moveToNext())
			{
				String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
				albumMap.get(getString(R.string.all_photos)).add(path);

				// Takes only the parent directory's name. Example:
				// "/storage/emulated/0/DCIM/Camera/a.jpg" is grouped under "Camera".
				String folder = new File(path).getParentFile().getName();
				if (albumMap.containsKey(folder))
				{
					albumMap.get(folder).add(path);
				}
				else
				{
					// A new list is created only the first time a folder name is seen. Later paths
					// in that folder are appended to it.
					currentAlbumPaths = new ArrayList<>();
					currentAlbumPaths.add(path);
					albumMap.put(folder, currentAlbumPaths);
				}
			}
			cursor.close();
			// Albums are filled before initData hands this same list to FolderAdapter.
			albums.addAll(buildAlbums(albumMap));
		}

		initViews();
		initListeners();
		initData();
	}

	@Override
	protected final void initViews()
	{
		super.initViews();
		photoList = (RecyclerView) findViewById(R.id.rv_photo_list);
		cancelButton = (ImageView) findViewById(R.id.iv_select_cancel);
		albumLayout = (LinearLayout) findViewById(R.id.ll_select_album);
		albumNameText = (TextView) findViewById(R.id.tv_album_name);
		albumArrow = (ImageView) findViewById(R.id.iv_album_arrow);
		completeButton = (Button) findViewById(R.id.btn_select_complete);
		previewButton = (TextView) findViewById(R.id.tv_preview_image);

		folderList = (RecyclerView) findViewById(R.id.rv_folder_list);
		alphaView = findViewById(R.id.v_alpha);
	}

	@Override
	protected final void initListeners()
	{
		super.initListeners();
		cancelButton.setOnClickListener(this);
		albumLayout.setOnClickListener(this);
		completeButton.setOnClickListener(this);
		previewButton.setOnClickListener(this);
		alphaView.setOnClickListener(this);
	}

	@Override
	protected final void initData()
	{
		super.initData();
		// The grid starts on the all-photos list. This is why grid positions line up with
		// allPhotos in PhotoItemClickListener.
		photoAdapter = new PhotoAdapter(albumMap.get(getString(R.string.all_photos)));
		photoList.setLayoutManager(new GridLayoutManager(this, 4));
		photoList.setAdapter(photoAdapter);
		photoAdapter.listener = new PhotoItemClickListener();

		folderList.setLayoutManager(new LinearLayoutManager(this));
		ViewGroup.LayoutParams params = folderList.getLayoutParams();
		// The folder panel takes 0.618 of the screen height, truncated. Example: a 1920 px screen
		// gives 1186 px.
		params.height = (int) (DisplayUtil.getScreenHeight(this )* 0.618);
		folderList.setLayoutParams(params);
		folderAdapter = new FolderAdapter(this, albums);
		folderAdapter.listener = new FolderClickListener();
		folderList.setAdapter(folderAdapter);

		// The selection can be non-empty on entry because SelectedPhotos is static and is cleared
		// only when the user backs out here.
		updateCompleteButton();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
			// Both preview launches use request code 8207. On RESULT_OK the shared selection is
			// copied into the result and this screen finishes. In every case the grid and button
			// are redrawn, since the preview may have toggled photos.
			case 8207:
				if (resultCode == RESULT_OK)
				{
					selectedPhotos = new ArrayList<>();
					selectedPhotos.addAll(SelectedPhotos.getSelectedPaths());

					Intent intent = new Intent();
					intent.putExtra("simple_modified_list", selectedPhotos);
					setResult(RESULT_OK, intent);
					finish();
				}
				photoAdapter.notifyDataSetChanged();
				updateCompleteButton();
				break;
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back first closes an open folder panel. Otherwise it cancels and empties the shared
		// selection, so the next visit starts with nothing picked.
		if (folderList.isShown())
		{
			onSendClicked();
		}
		else
		{
			setResult(RESULT_CANCELED);
			SelectedPhotos.getSelectedPaths().clear();
			finish();
		}
	}

	@Override
	public void onClick(final View view)
	{
		switch (view.getId())
		{
			case R.id.iv_select_cancel:
				onBackPressed();
				break;
			case R.id.tv_preview_image:
				// Previews only the selected paths, from position 0, with toggling allowed by the
				// preview's default.
				Intent intent = new Intent(this, PhotoPreviewActivity.class);
				selectedPhotos = new ArrayList<>();
				selectedPhotos.addAll(SelectedPhotos.getSelectedPaths());
				intent.putExtra("key_preview_photo", selectedPhotos);
				startActivityForResult(intent, 8207);
				break;
			case R.id.btn_select_complete:
				// Does nothing while the selection is empty.
				if (SelectedPhotos.getSelectedPaths().size() != 0)
				{
					// Copies the selection so the result does not hold the shared static list.
					ArrayList<String> mArrayList = new ArrayList<>();
					mArrayList.addAll(SelectedPhotos.getSelectedPaths());
					intent = new Intent();
					intent.putExtra("simple_modified_list", mArrayList);
					setResult(RESULT_OK, intent);
					finish();
				}
				break;
			// Tapping the album header or the dimmed overlay toggles the folder panel.
			case R.id.ll_select_album:
			case R.id.v_alpha:
				onSendClicked();
				break;
			default:
				break;
		}
	}

	/**
	 * Toggles the folder panel. Hiding slides it from 0 to -1 of its own height and makes the
	 * overlay invisible. Showing slides it from -1 back to 0. Both take 200 ms. The folder adapter
	 * is refreshed so check marks match the current selection.
	 */
	private void onSendClicked()
	{
		TranslateAnimation animation;
		if (folderList.isShown())
		{
			folderList.setVisibility(View.GONE);
			alphaView.setVisibility(View.INVISIBLE);
			albumArrow.setImageResource(R.drawable.ic_arrow_black_down);
			animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
			animation.setDuration(200);
		}
		else
		{
			folderList.setVisibility(View.VISIBLE);
			alphaView.setVisibility(View.VISIBLE);
			albumArrow.setImageResource(R.drawable.ic_arrow_black_up);
			animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
			animation.setDuration(200);
		}
		folderList.setAnimation(animation);
		folderAdapter.notifyDataSetChanged();
	}

	private void updateCompleteButton()
	{
		String total;
		// Example: 2 selected gives the clickable background, complete_with_number formatted with
		// 2, and a red preview label. 0 selected gives the unclickable background and the plain
		// complete text.
		if (SelectedPhotos.getSelectedPaths().size() > 0)
		{
			completeButton.setBackgroundResource(R.drawable.button_complete_clickable);
			total = String.format(getResources().getString(R.string.complete_with_number), SelectedPhotos.getSelectedPaths().size());
			completeButton.setText(total);

			previewButton.setTextColor(getResources().getColor(R.color.step_red));
		}
		else
		{
			completeButton.setBackgroundResource(R.drawable.button_complete_unclickable);
			total = getString(R.string.complete);
			completeButton.setText(total);

			previewButton.setTextColor(getResources().getColor(R.color.btn_complete_normal));
		}
	}

	private final class PhotoItemClickListener implements PhotoAdapter.OnPhotoClickListener
	{
		@Override
		public final void onPhotoClick(final View view, final int position)
		{
			// The id tells a tap on the check icon apart from a tap on the cell itself.
			if (view.getId() == R.id.iv_photo_checked)
			{
				if (allPhotos != null && photoAdapter != null)
				{
					// A false result means the maximum is reached. In that case a custom toast
					// shows maxSelectCount and the selection is unchanged. The grid is redrawn
					// either way.
					if (SelectedPhotos.toggleSelection(allPhotos.get(position)))
					{
						updateCompleteButton();
					}
					else
					{
						// 提示已达到最大选择数量
						View mToastLayout = LayoutInflater.from(PhotoSelectActivity.this).inflate(R.layout.dialog_security_card_select_limit, null);
						TextView prompt = (TextView) mToastLayout.findViewById(R.id.tv_count_limit);
						prompt.setText(String.format(getString(R.string.photo_sum_max), maxSelectCount));
						ToastUtil.showView(mToastLayout);
					}
					photoAdapter.notifyDataSetChanged();
				}
			}
			else
			{
				// A cell tap previews every photo from the tapped position, with the select icon
				// hidden.
				Intent intent = new Intent(PhotoSelectActivity.this, PhotoPreviewActivity.class);
				selectedPhotos = new ArrayList<>();
				selectedPhotos.addAll(allPhotos);
				intent.putExtra("key_preview_photo", selectedPhotos);
				intent.putExtra("key_can_delete", false);
				intent.putExtra("key_current_click_position", position);
				startActivityForResult(intent, 8207);
			}
		}
	}

	private final class FolderClickListener implements FolderAdapter.OnFolderClickListener
	{
		static
		{
			ELibrary.getLibrary().i1("MTIyOQ==");
		}

		@Override
		public final void onFolderClick(final int position)
		{
		}
	}
}

package com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview;

import com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.select.PhotoSelectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection shared by the picker grid, the folder list and the preview. It persists until a caller
 * clears it, as PhotoSelectActivity does on cancel.
 */
public final class SelectedPhotos
{
	private static List<String> selected = new ArrayList<>();

	public static List<String> getSelectedPaths()
	{
		return selected;
	}

	/**
	 * 是否被选择
	 *
	 * @param path 图片路径
	 * @return true 被选择, false 未被选择
	 */
	public static boolean isSelected(final String path)
	{
		return selected.contains(path);
	}

	/**
	 * 切换选择状态
	 *
	 * @param path 图片路径
	 * @return false 已达到最大选择数量, 否则 true
	 */
	public static boolean toggleSelection(final String path)
	{
		boolean result = true;
		// An already selected path can always be removed. The limit applies only to adds, so at
		// the default limit of 10 an eleventh add returns false and leaves the list unchanged.
		if (selected.contains(path))
		{
			selected.remove(path);
		}
		else if (selected.size() >= PhotoSelectActivity.getMaxSelectCount())
		{
			result = false;
		}
		else
		{
			selected.add(path);
		}
		return result;
	}
}

package com.dalvonor.kuaiqian.framework.core.util;

import android.content.res.Resources;

import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

public final class StringRes {

	/**
	 * 获取string values 文件中的内容 <resource>下的<string
	 * name="getString2"></string>
	 */
	public static String getString(final int id) {
		// A missing resource id yields an empty string instead of throwing, so callers cannot tell
		// it apart from an empty resource.
		try {
			return BaseApplication.getInstance().getString(id);
		} catch (Resources.NotFoundException e) {
			Logger.logException(e);
			return "";
		}
	}

	public static String getString3(int id) {
		return getString(id);
	}

	/**
	 * 获取string values 文件中的内容 并格式化该内容 <resource>下的<string
	 * name="format_error"> Value saved (%1$d times via %2$s)</string>
	 * 
	 */
	public static String getFormattedString(int stringId, Object... value) {
		try {
			// value is used as the format arguments. A missing id gives the same empty string, but
			// format errors are not caught.
			return BaseApplication.getInstance().getString(stringId, value);
		} catch (Resources.NotFoundException e) {
			Logger.logException(e);
			return "";
		}
	}
}

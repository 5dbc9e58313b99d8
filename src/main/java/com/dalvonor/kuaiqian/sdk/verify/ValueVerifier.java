/*
 * Returns true only when md5 equals HashUtil.md5 of the raw value; either null gives false, and an
 * empty raw value matches only an empty md5.
 */
package com.dalvonor.kuaiqian.sdk.verify;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.crypto.HashUtil;

public final class ValueVerifier {

	public static boolean matchesDecoded(String rawValue, String md5) {
		if (rawValue == null || md5 == null) {
			return false;
		}
		if (md5.equals(TextUtils.isEmpty(rawValue) ? "" : HashUtil.md5(rawValue))) {
			return true;
		}
		return false;
	}
}

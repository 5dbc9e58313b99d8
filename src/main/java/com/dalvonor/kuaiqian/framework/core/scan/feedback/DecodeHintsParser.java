/*
 * Turns an Intent's extras into a ZXing decode-hint map, reading each hint under its enum name as
 * the key.
 */
package com.dalvonor.kuaiqian.framework.core.scan.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Reads and parses {@link DecodeHintType}s from Intent extras.
 */
public final class DecodeHintsParser {

	private static final String TAG = DecodeHintsParser.class.getSimpleName();
	private static final Pattern COMMA_PATTERN = Pattern.compile(",");

	private DecodeHintsParser() {
	}

	public static Map<DecodeHintType, Object> parseHints(Intent intent) {

		Bundle extras = intent.getExtras();
		// No extras gives null, while extras with no matching keys give an empty map, so callers
		// must handle both.
		if (extras == null || extras.isEmpty()) {
			return null;
		}
		Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

		for (DecodeHintType hintType : DecodeHintType.values()) {

			// These three hints are never taken from extras.
			if (hintType == DecodeHintType.CHARACTER_SET ||
					hintType == DecodeHintType.NEED_RESULT_POINT_CALLBACK ||
					hintType == DecodeHintType.POSSIBLE_FORMATS) {
				continue; // Skipped
			}

			String key = hintType.name();
			if (extras.containsKey(key)) {
				// Flag hints get Boolean.TRUE whatever the extra holds, for example any value
				// under the key TRY_HARDER.
				if (hintType.getValueType().equals(Void.class)) {
					// Void hints are just flags
					hints.put(hintType, Boolean.TRUE);
				} else {
					Object hintData = extras.get(key);
					// An extra of the wrong type is logged and left out rather than failing the
					// parse.
					if (hintType.getValueType().isInstance(hintData)) {
						hints.put(hintType, hintData);
					} else {
						Log.w(TAG, "Ignoring hint " + hintType + " because it is not assignable from " + hintData);
					}
				}
			}
		}
		Log.i(TAG, "Hints from the Intent: " + hints);
		return hints;
	}

}

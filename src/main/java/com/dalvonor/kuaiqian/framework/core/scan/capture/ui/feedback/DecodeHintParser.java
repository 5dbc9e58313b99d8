/*
 * Turns an Intent's extras into a ZXing decode-hint map, using each DecodeHintType name as the
 * extra key. It returns null when there are no extras, and an empty map when no key matches.
 */
package com.dalvonor.kuaiqian.framework.core.scan.capture.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class DecodeHintParser {

    private static final String TAG = DecodeHintParser.class.getSimpleName();

    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    private DecodeHintParser() {
    }

    public static Map<DecodeHintType, Object> parseHints(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        for (DecodeHintType hintType : DecodeHintType.values()) {
            // The character set, result-point callback and possible formats are never taken from
            // extras, even when a key with that name is present.
            if (hintType == DecodeHintType.CHARACTER_SET ||
                hintType == DecodeHintType.NEED_RESULT_POINT_CALLBACK) {
                continue;
            }
            if (hintType == DecodeHintType.POSSIBLE_FORMATS) {
                continue;
            }
            String key = hintType.name();
            if (extras.containsKey(key)) {
                // Void-typed hints are flags: the key merely being present turns them on, whatever
                // its value.
                if (hintType.getValueType().equals(Void.class)) {
                    hints.put(hintType, Boolean.TRUE);
                } else {
                    Object object = extras.get(key);
                    // A value of the wrong type is logged and dropped. For example, a String extra
                    // for a hint whose value type is Integer is ignored.
                    if (hintType.getValueType().isInstance(object)) {
                        hints.put(hintType, object);
                    } else {
                        Log.w(TAG, "Ignoring hint " + hintType + " because it is not assignable from " + object);
                    }
                }
            }
        }
        Log.i(TAG, "Hints from the Intent: " + hints);
        return hints;
    }

}

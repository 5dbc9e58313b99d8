package com.dalvonor.kuaiqian.framework.business.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops special characters (symbols, emoji) from what is typed: letters, digits, Chinese characters, spaces and the
 * punctuation an address uses stay.
 */
public class SpecialCharFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || Character.isWhitespace(c) || "()（）/,-".indexOf(c) >= 0) {
                kept.append(c);
            } else {
                dropped = true;
            }
        }
        return dropped ? kept.toString() : null;
    }
}

/*
 * Returns a new filter array on each call; the filters run in order, so the length cap applies
 * before the character filter rebuilds each inserted span.
 */
package com.dalvonor.kuaiqian.framework.business.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters for the ID-card number field: at most 18 characters, digits and X only (a
 * typed lower-case x becomes X).
 */
public final class InputFilters {

    private static final int ID_CARD_LENGTH = 18;

    private InputFilters() {
    }

    public static InputFilter[] createFilters() {
        return new InputFilter[]{new InputFilter.LengthFilter(ID_CARD_LENGTH), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isDigit(c)) {
                        kept.append(c);
                    } else if (c == 'x' || c == 'X') {
                        kept.append('X');
                    }
                }
                // Returning null keeps the typed span as it is; otherwise the rebuilt text
                // replaces it, so pasting "12a3x" inserts "123X", and a lone "x" passes the length
                // test but fails the equality test and becomes "X".
                return kept.length() == end - start && kept.toString().equals(source.subSequence(start, end).toString()) ? null : kept;
            }
        }};
    }
}

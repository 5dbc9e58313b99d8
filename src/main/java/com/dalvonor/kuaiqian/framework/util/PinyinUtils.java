package com.dalvonor.kuaiqian.framework.util;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese text, used to file contacts under an initial letter.
 */
public final class PinyinUtils {

    private PinyinUtils() {
    }

    /**
     * The initial of the first character's pinyin ("张" gives "z"); a Latin letter or digit comes
     * back as it is. Null for empty text.
     */
    public static String toPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text.substring(0, 1));
        return latin.isEmpty() ? null : latin.substring(0, 1);
    }
}

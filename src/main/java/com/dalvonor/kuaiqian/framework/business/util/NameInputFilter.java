package com.dalvonor.kuaiqian.framework.business.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only what a card holder's name is made of: Chinese characters, letters, the middle dot
 * of transcribed names, spaces and the '*' of a masked name; other typed characters are dropped.
 */
public final class NameInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetter(c) || c == '·' || c == '•' || c == ' ' || c == '*') {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        return changed ? kept.toString() : null;
    }
}

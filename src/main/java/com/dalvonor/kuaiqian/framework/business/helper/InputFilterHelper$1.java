package com.dalvonor.kuaiqian.framework.business.helper;

import android.text.InputFilter;
import android.text.Spanned;

/** Amount input filter: digits with one point and at most two decimals (yuan and fen). */
public class InputFilterHelper$1 implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}

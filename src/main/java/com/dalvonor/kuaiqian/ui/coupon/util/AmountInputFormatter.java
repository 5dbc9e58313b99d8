package com.dalvonor.kuaiqian.ui.coupon.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a plain amount: no leading dot and at most two digits after the dot.
 */
public final class AmountInputFormatter implements TextWatcher {

    private AmountInputFormatter() {
    }

    public static void attach(EditText input) {
        input.addTextChangedListener(new AmountInputFormatter());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot == 0) {
            s.delete(0, 1);
        } else if (dot > 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, text.length());
        }
    }
}

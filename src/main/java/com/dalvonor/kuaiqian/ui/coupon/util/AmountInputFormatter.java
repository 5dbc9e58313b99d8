package com.dalvonor.kuaiqian.ui.coupon.util;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.ui.coupon.view.PopupButton;

/**
 * Keeps an amount field a plain amount: no leading dot and at most two digits after the dot.
 */
public final class AmountInputFormatter extends SimpleTextWatcher {

    private AmountInputFormatter() {
    }

    public static void attach(EditText input) {
        input.addTextChangedListener(new AmountInputFormatter());
    }

    /** A page's type button: shown to pick a type, hidden where the page has one fixed type. */
    public static void setupButton(PopupButton button, boolean fixedType) {
        button.setVisibility(fixedType ? View.GONE : View.VISIBLE);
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

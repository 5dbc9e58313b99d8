/*
 * A TextWatcher that attaches itself in its constructor and rewrites the whole text after each
 * edit. In CARD mode it keeps only digits and puts a space before every fourth one after the
 * first, then cuts the result to maxLength characters, spaces included.
 */
package com.dalvonor.kuaiqian.widget.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Limits what an edit field holds to maxLength characters; with Format.CARD the digits are shown in groups of four.
 */
public class EditTextLimiter implements TextWatcher {

    public enum Format {
        NONE, CARD
    }

    public Format format = Format.NONE;
    private final EditText editText;
    private final int maxLength;
    /**
     * Set while this watcher rewrites the text, because the replace below fires afterTextChanged
     * again and would otherwise recurse.
     */
    private boolean editing;

    public EditTextLimiter(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String text = s.toString();
        if (format == Format.CARD) {
            String digits = text.replaceAll("\\D", "");
            StringBuilder grouped = new StringBuilder();
            for (int i = 0; i < digits.length(); i++) {
                if (i > 0 && i % 4 == 0) {
                    grouped.append(' ');
                }
                grouped.append(digits.charAt(i));
            }
            text = grouped.toString();
        }
        // In CARD mode the spaces count toward the limit: 16 digits become 19 characters and fit a
        // limit of 19, while 17 digits become 21 characters and are cut to 19.
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
        if (!text.equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), text);
            editing = false;
        }
    }
}

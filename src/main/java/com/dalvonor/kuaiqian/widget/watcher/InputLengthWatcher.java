package com.dalvonor.kuaiqian.widget.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText's text within maxLength characters, dropping what is typed beyond it, then
 * hands the text to onTextEdited.
 */
public abstract class InputLengthWatcher implements TextWatcher {

    protected final EditText editText;
    protected final int maxLength;

    public InputLengthWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    public abstract void onTextEdited(Editable s);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (maxLength > 0 && s.length() > maxLength) {
            s.delete(maxLength, s.length());
        }
        onTextEdited(s);
    }
}

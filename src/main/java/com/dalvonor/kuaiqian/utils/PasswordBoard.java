package com.dalvonor.kuaiqian.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.R;

/**
 * Part 001's pay password board: a six-digit password field shown in the page's keyboard area.
 * It reports each change, a complete password (six characters) and an incomplete one.
 */
public abstract class PasswordBoard extends LinearLayout {
    public static final int LENGTH = 6;

    /** Whether the board is showing. */
    public final State dialog = new State();
    /** The keypad part of the board (here the board itself): hiding it stops the input until it shows again. */
    public final View keyboardView = this;
    private final EditText input;
    private View dialogView;
    private boolean started;

    public PasswordBoard(Activity activity, View contentView, ScrollView scrollView, LinearLayout parent) {
        super(activity);
        input = new EditText(activity);
        input.setId(R.id.et_pay_password);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addView(input, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() > LENGTH) {
                    s.delete(LENGTH, text.length());
                    return;
                }
                if (text.length() > 0 && !started) {
                    started = true;
                    onInputStart();
                } else if (text.length() == 0) {
                    started = false;
                }
                onPasswordChanged(text);
                if (text.length() == LENGTH) {
                    onPasswordComplete(text);
                } else {
                    onPasswordIncomplete();
                }
            }
        });
    }

    public void onKeyboardClosed() {
    }

    public void onPasswordChanged(String password) {
    }

    public void onPasswordComplete(String password) {
        onInputComplete(password);
    }

    public void onPasswordIncomplete() {
        onInputIncomplete();
    }

    /** The first character of a password was typed (the pay password dialog's names for the callbacks). */
    public void onInputStart() {
    }

    public void onInputComplete(String password) {
    }

    public void onInputIncomplete() {
    }

    /** The part of the page that moves up while the board shows. */
    public void setDialogView(View view) {
        dialogView = view;
    }

    public void show() {
        dialog.showing = true;
        setVisibility(View.VISIBLE);
        input.requestFocus();
    }

    public void dismiss() {
        if (dialog.showing) {
            dialog.showing = false;
            onKeyboardClosed();
        }
    }

    public void clearInput() {
        input.setText("");
    }

    public void clear() {
        clearInput();
    }

    public void showKeyboard() {
        show();
    }

    /** The page goes away: the password typed is dropped and the board closes. */
    public void release() {
        clearInput();
        dismiss();
    }

    /** The board's showing state. */
    public static final class State {
        boolean showing;

        public boolean isShowing() {
            return showing;
        }
    }
}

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
    private final EditText input;
    private View dialogView;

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
                onPasswordChanged(text);
                if (text.length() == LENGTH) {
                    onPasswordComplete(text);
                } else {
                    onPasswordIncomplete();
                }
            }
        });
    }

    public abstract void onKeyboardClosed();

    public abstract void onPasswordChanged(String password);

    public abstract void onPasswordComplete(String password);

    public abstract void onPasswordIncomplete();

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

    /** The board's showing state. */
    public static final class State {
        boolean showing;

        public boolean isShowing() {
            return showing;
        }
    }
}

/*
 * Shows a sheet pinned to the bottom of the screen with two action buttons and a cancel button,
 * and every button dismisses it. The two action buttons first call the optional listener given to
 * setButtonTexts. The constructor finds the buttons, wires their clicks, and sets the window to
 * full width with the soft keyboard kept hidden.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dalvonor.kuaiqian.framework.widget.R;

public final class BottomDialog extends Dialog {

    /**
     * Stays null until setButtonTexts runs, so the action buttons can then close the dialog
     * without notifying anyone.
     */
    private ButtonListener listener;
    private Button cancelButton;
    private Button firstButton;
    private Button secondButton;

    public BottomDialog(Context context) {
        super(context, R.style.animation_dialog_bottom);
        setContentView(R.layout.dialog_bottom);
        setCanceledOnTouchOutside(true);

        // These casts need the layout to hold Buttons under these ids, or the constructor fails
        // with a ClassCastException.
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        firstButton = (Button) findViewById(R.id.btn_first);
        secondButton = (Button) findViewById(R.id.btn_second);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                BottomDialog.this.dismiss();
            }
        });

        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The null check lets an action button be clicked before any listener is set.
                if (listener != null) {
                    listener.onFirstClick();
                }
                BottomDialog.this.dismiss();
            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (listener != null) {
                    listener.onSecondClick();
                }
                BottomDialog.this.dismiss();
            }
        });

        // set dialog full width
        Window window = getWindow();
        // getWindow can return null, so the window layout is only set when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Takes string resource ids, not text, and replaces any listener set before.
     */
    public final void setButtonTexts(int first, int second, ButtonListener blistener) {
        listener = blistener;
        firstButton.setText(first);
        secondButton.setText(second);
    }

    public interface ButtonListener {
        void onFirstClick();
        void onSecondClick();
    }
}

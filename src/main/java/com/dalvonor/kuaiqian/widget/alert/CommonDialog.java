/*
 * Shows a message dialog with a text above a negative and a positive button; both buttons dismiss
 * it until a listener replaces that. Builder records the settings, and the static create() builds
 * from whichever Builder was constructed last, then stores the result in the shared current field.
 * The static setters change only that stored dialog and do nothing before the first create(), so
 * they must be called after it.
 */
package com.dalvonor.kuaiqian.widget.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Part 001's message dialog: a text and one or two buttons. Builder.create() makes the dialog of
 * the last Builder; the static setters act on the dialog made last.
 */
public class CommonDialog extends Dialog {

    public enum Type {
        ALERT, CONFIRM
    }

    /**
     * Shared by all instances and replaced by each create(), so an earlier dialog can no longer be
     * reached through the static setters.
     */
    private static CommonDialog current;

    final TextView messageView;
    final Button negativeButton;
    final Button positiveButton;

    CommonDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        messageView = new TextView(context);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = new Button(context);
        positiveButton = new Button(context);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        negativeButton.setOnClickListener(dismiss);
        positiveButton.setOnClickListener(dismiss);
    }

    /**
     * The given listener replaces the default dismiss, so it must close the dialog itself if the
     * tap should close it.
     */
    public static void setOnPositiveClick(View.OnClickListener listener) {
        if (current != null) {
            current.positiveButton.setOnClickListener(listener);
        }
    }

    public static void setOnNegativeClick(View.OnClickListener listener) {
        if (current != null) {
            current.negativeButton.setOnClickListener(listener);
        }
    }

    public static void setContent(String message) {
        if (current != null) {
            current.messageView.setText(message);
        }
    }

    public static final class Builder {
        /**
         * Set by every Builder constructor, so constructing a second Builder makes create() ignore
         * the first.
         */
        private static Builder last;

        private final Context context;
        /**
         * CONFIRM is the default; only ALERT or a zero negative text hides the negative button.
         */
        private Type type = Type.CONFIRM;
        private CharSequence message;
        private int positiveText;
        private int negativeText;

        public Builder(Context context) {
            this.context = context;
            last = this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(int resId) {
            this.positiveText = resId;
            return this;
        }

        public Builder setNegativeText(int resId) {
            this.negativeText = resId;
            return this;
        }

        /** The dialog of the last Builder made. */
        public static CommonDialog create() {
            Builder b = last;
            CommonDialog dialog = new CommonDialog(b.context);
            dialog.messageView.setText(b.message);
            // Zero means unset, and the positive button then keeps its empty text.
            if (b.positiveText != 0) {
                dialog.positiveButton.setText(b.positiveText);
            }
            // Type CONFIRM with negativeText 0 also shows just the positive button, the same as
            // ALERT.
            if (b.type == Type.ALERT || b.negativeText == 0) {
                dialog.negativeButton.setVisibility(View.GONE);
            } else {
                dialog.negativeButton.setText(b.negativeText);
            }
            current = dialog;
            return dialog;
        }
    }
}

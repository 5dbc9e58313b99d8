/*
 * Builds a message dialog from a Builder's settings: a centred message over a row of equal-width
 * buttons, cancel then confirm, with an optional shake. Builder collects the message, button
 * texts, listeners, style and animation. create(AnimationType) builds the dialog and stores it in
 * the shared current field, which updateMessage and getDialog read. The static build() and
 * create() replay whichever Builder was constructed last, so constructing a newer Builder changes
 * what they build.
 */
package com.dalvonor.kuaiqian.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.widget.animation.AnimationType;

/**
 * Part 001's message dialog: a message with one (confirm) or two (cancel, confirm; DEFAULT too) buttons. The dialog
 * built last is the one Builder.getDialog() and updateMessage() act on.
 */
public class CommonDialog extends Dialog {

    public enum DialogStyle {
        SINGLE_BUTTON, DOUBLE_BUTTON, DEFAULT
    }

    /**
     * Overwritten on every create, so it holds only the newest dialog; it stays null until the
     * first one is built.
     */
    private static CommonDialog current;

    private final TextView messageView;

    CommonDialog(Builder b) {
        super(b.context);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, used both for the padding and for the shake distance; density 2.0 gives
        // 32 px.
        int pad = (int) (16 * b.context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        messageView = new TextView(b.context);
        messageView.setText(b.message);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(b.context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // DOUBLE_BUTTON and DEFAULT both add cancel before confirm; only SINGLE_BUTTON leaves
        // confirm on its own.
        if (b.style != DialogStyle.SINGLE_BUTTON) {
            buttons.addView(button(b.context, b.cancelText, b.cancelListener));
        }
        buttons.addView(button(b.context, b.confirmText, b.confirmListener));
        root.addView(buttons);
        setContentView(root);
        // Only Shake has an animation here; None, Fade and Slide show the dialog without one.
        if (b.animation == AnimationType.Shake) {
            // Moves horizontally from -pad/2 to +pad/2, i.e. -16 to +16 px at density 2.0. Four
            // repeats in REVERSE mode give five runs of 60 ms, 300 ms in total.
            TranslateAnimation shake = new TranslateAnimation(-pad / 2f, pad / 2f, 0, 0);
            shake.setDuration(60);
            shake.setRepeatCount(4);
            shake.setRepeatMode(TranslateAnimation.REVERSE);
            root.startAnimation(shake);
        }
    }

    private Button button(Context context, CharSequence text, final View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // A set listener replaces the default close, so the dialog stays open unless that listener
        // dismisses it; with no listener, the tap just dismisses.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        return button;
    }

    /** Replaces the message of the dialog built last. */
    public static void updateMessage(CharSequence message) {
        if (current != null) {
            current.messageView.setText(message);
        }
    }

    public static class Builder {
        private static Builder last;
        final Context context;
        CharSequence message = "";
        /**
         * SINGLE_BUTTON is the default, so a Builder without setStyle shows only the confirm
         * button.
         */
        DialogStyle style = DialogStyle.SINGLE_BUTTON;
        CharSequence cancelText;
        CharSequence confirmText;
        View.OnClickListener cancelListener;
        View.OnClickListener confirmListener;
        AnimationType animation = AnimationType.None;

        public Builder(Context context) {
            this.context = context;
            // The texts default to the platform's cancel and OK strings, so the buttons have
            // labels unless a caller overrides them.
            this.cancelText = context.getString(android.R.string.cancel);
            this.confirmText = context.getString(android.R.string.ok);
            last = this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setStyle(DialogStyle style) {
            this.style = style;
            return this;
        }

        public Builder setCancelText(int resId) {
            this.cancelText = context.getString(resId);
            return this;
        }

        public Builder setCancelText(CharSequence text) {
            this.cancelText = text;
            return this;
        }

        public Builder setConfirmText(int resId) {
            this.confirmText = context.getString(resId);
            return this;
        }

        public Builder setConfirmText(CharSequence text) {
            this.confirmText = text;
            return this;
        }

        /**
         * The negative and positive setters are aliases that set the same cancel and confirm
         * fields.
         */
        public Builder setNegativeText(int resId) {
            return setCancelText(resId);
        }

        public Builder setPositiveText(int resId) {
            return setConfirmText(resId);
        }

        public Builder setNegativeListener(View.OnClickListener listener) {
            return setCancelListener(listener);
        }

        public Builder setPositiveListener(View.OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /** Builds the dialog of this builder, entering with the given animation. */
        public CommonDialog create(AnimationType type) {
            // The type is saved on the builder, so a later static build() from this builder reuses
            // the same animation.
            animation = type;
            current = new CommonDialog(this);
            return current;
        }

        /** Builds the dialog of the builder made last. */
        public static CommonDialog build() {
            // Returns null when no Builder has been constructed yet.
            return last == null ? null : last.create(last.animation);
        }

        /** build() under the name part 001's bill page calls it by. */
        public static CommonDialog create() {
            return build();
        }

        /** The dialog built last. */
        public static CommonDialog getDialog() {
            // Null before any dialog is built; after a dismiss it still returns that newest
            // dialog.
            return current;
        }
    }
}

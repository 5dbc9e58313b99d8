/*
 * Wraps AlertDialog.Builder in a chained builder: each setter passes its value on and returns the
 * same wrapper, and show builds and displays the dialog in one step.
 */
package com.dalvonor.kuaiqian.ui.coupon.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Part 001's coupon-area dialogs.
 */
public final class CouponDialogs {

    private CouponDialogs() {
    }

    /** A message dialog with one button. */
    public static final class DialogBuilder {
        private final AlertDialog.Builder builder;

        /**
         * The private constructor leaves newBuilder as the only way to get a builder.
         */
        private DialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public static DialogBuilder newBuilder(Context context) {
            return new DialogBuilder(context);
        }

        /**
         * The negative button is the only button this builder can add.
         */
        public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public DialogBuilder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public AlertDialog show() {
            // The shown dialog is returned so the caller can dismiss it later.
            return builder.show();
        }
    }
}

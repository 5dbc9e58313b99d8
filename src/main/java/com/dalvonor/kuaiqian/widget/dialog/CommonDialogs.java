/*
 * Builds a two-button AlertDialog lazily: the first call to create, setMessage or either button
 * setter makes the dialog, and later calls change that same instance. View-style click listeners
 * are adapted to dialog clicks by handing them the dialog's own button view.
 */
package com.dalvonor.kuaiqian.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Part 001's two-button message dialogs. Builder: the dialog may be created first and given its
 * message and buttons afterwards (before it is shown); the primary button is the positive one.
 */
public final class CommonDialogs {

    private CommonDialogs() {
    }

    public static class Builder {
        private final Context context;
        private AlertDialog dialog;
        private CharSequence message;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Makes the dialog only on the first call and returns the same instance after that, so
         * callers may fetch it before or after setting the message and buttons; the kept message
         * is applied only at that first creation.
         */
        public AlertDialog create() {
            if (dialog == null) {
                dialog = new AlertDialog.Builder(context).create();
                if (message != null) {
                    dialog.setMessage(message);
                }
            }
            return dialog;
        }

        public Builder setMessage(CharSequence text) {
            message = text;
            create().setMessage(text);
            return this;
        }

        public Builder setPrimaryButton(int textId, View.OnClickListener listener) {
            return button(DialogInterface.BUTTON_POSITIVE, textId, listener);
        }

        public Builder setSecondaryButton(int textId, View.OnClickListener listener) {
            return button(DialogInterface.BUTTON_NEGATIVE, textId, listener);
        }

        private Builder button(final int which, int textId, final View.OnClickListener listener) {
            final AlertDialog d = create();
            // The wrapper looks up the clicked Button by which at click time, when the dialog is
            // showing, and passes it to the listener; a null listener leaves a button that only
            // closes the dialog.
            d.setButton(which, context.getString(textId), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int w) {
                    if (listener != null) {
                        listener.onClick(d.getButton(which));
                    }
                }
            });
            return this;
        }
    }
}

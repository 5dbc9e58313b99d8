/*
 * Builds an AlertDialog around one inflated layout. Each setter writes straight into that layout's
 * views, so every setter must run before create. Button listeners are passed through unchanged, so
 * dismissing on a click is left to the caller.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;

public final class Dialogs {

    public static final class Builder {

        /**
         * Public, so callers can reach into the inflated layout before calling create.
         */
        public View view;
        /**
         * No setter changes this flag, so every dialog that create builds cannot be cancelled with
         * back.
         */
        private boolean cancelable = false;
        private Context context;
        private TextView titleView;
        private ImageView closeIcon;
        private TextView messageView;

        public Builder(Context context) {
            this.context = context;
            view = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);

            titleView = (TextView) view.findViewById(R.id.title);
            closeIcon = (ImageView) view.findViewById(R.id.finish);
            messageView = (TextView) view.findViewById(R.id.message);
        }

        /**
         * Each call wraps the same inflated view in a new Holo light AlertDialog.
         */
        public final AlertDialog create() {
            AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT)
                    .setView(view).setCancelable(cancelable).create();

            return dialog;
        }

        public final Builder setMessageRes(int messageRes) {
            messageView.setText(messageRes);
            return this;
        }

        /**
         * The divider is only shown when the cancel button is already visible. So the divider
         * appears when setCancelButton runs before this, and not when it runs after.
         */
        public final Builder setConfirmButton(int textRes, View.OnClickListener onClickListener) {
            CharSequence text = context.getText(textRes);
            Button confirmButton = (Button) view.findViewById(R.id.btn_confirm);
            confirmButton.setText(text);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setOnClickListener(onClickListener);

            Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
            if (cancelButton.getVisibility() == View.VISIBLE) {
                view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            }
            return this;
        }

        public final Builder setMessage(CharSequence message) {
            messageView.setText(message);
            return this;
        }

        /**
         * Shows the cancel button with the given text. The listener is set as given and does not
         * dismiss the dialog by itself.
         */
        public final Builder setCancelButton(int textRes, View.OnClickListener onClickListener) {
            CharSequence text = context.getText(textRes);
            Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
            cancelButton.setText(text);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(onClickListener);
            return this;
        }
    }
}

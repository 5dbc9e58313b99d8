/*
 * Groups dialog-building helpers. AlertBuilder inflates the dialog_layout view once in its
 * constructor and keeps references to its title, close and message views. Its setters return
 * AlertBuilder so calls can chain before create returns an AlertDialog.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;
import com.edog.ELibrary;

/**
 * Widgets in dialog.
 */
public final class DialogWidgets {

    public final static class AlertBuilder {
        public View view;
        /**
         * Public flag, false by default, for whether a touch outside the dialog cancels it.
         */
        public boolean cancelOnTouchOutside = false;
        private Context context;
        private TextView titleView;
        private ImageView closeButton;
        private TextView messageView;

        static {
            ELibrary.getLibrary().i1("MjQ0MA==");
        }

        public AlertBuilder(Context context) {
            this.context = context;
            // Inflated with a null parent, so the root's layout params are not applied until the
            // view is added to a container; the lookups below need this view to exist.
            this.view = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.closeButton = (ImageView) view.findViewById(R.id.finish);
            this.messageView = (TextView) view.findViewById(R.id.message);
        }

        public final AlertBuilder setTitleRes(int resid) {
            return null;
        }

        public final AlertBuilder setButton(int textId, final View.OnClickListener listener) {
            return null;
        }

        public final AlertBuilder setMessage(CharSequence message) {
            return null;
        }

        public final AlertBuilder setMessageButton(CharSequence message, View.OnClickListener listener) {
            return null;
        }

        public final AlertBuilder setCancelButton(final int textId, final View.OnClickListener listener) {
            return null;
        }

        public final AlertDialog create() {
            return null;
        }
    }
}

/*
 * CustomDialog is an Android dialog whose whole layout is built in code from a shared static
 * Params object rather than from a layout resource. A CustomDialogBuilder constructor replaces
 * that static object with a fresh one, its chained setters write into it, and getDialog creates a
 * dialog for it. Each dialog copies the static reference into a final field while it is
 * constructed, so later builders do not change an existing dialog's settings. onCreate applies
 * cancelability, builds the views, installs them, fills the texts and wires the buttons, in that
 * order. onStop clears the static field only if it still holds this dialog's own Params.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.anim.BottomBar;
import com.edog.ELibrary;

/**
 * 自定义Dialog.
 */
public final class CustomDialog extends Dialog implements DialogInterface {

    static {
        ELibrary.getLibrary().i1("MjQ1Mw==");
    }

    /** 参数 */
    static Params params;
    /** 上下文环境 */
    private Context context;
    /** 创建时的参数 */
    private final Params dialogParams = params;

    /**
     * Construct only after a builder has filled params: the dialogParams initializer reads the
     * static field during this constructor, and onCreate uses it without a null check.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static void setDefaultTitle(String defaultTitle) {
    }

    public static void setDefaultCancelListener(View.OnClickListener defaultCancelListener) {
    }

    public static void setDefaultOkListener(View.OnClickListener defaultOkListener) {
    }

    /**
     * A theme id of 0 makes Dialog fall back to the context's default dialog theme.
     */
    public static int getDefaultTheme() {
        return 0;
    }

    /**
     * The static Params filled by the latest builder; each CustomDialog keeps the one it was created with.
     */
    public static Params getParams() {
        return params;
    }

    public final void refresh() {
        // If getDialog has since pointed the shared Params at a newer dialog, the view fields
        // belong to that dialog's onCreate, so this older dialog skips the update.
        if (dialogParams != null && dialogParams.dialog == this) {
            // apply re-reads the text fields, so setter calls made after show only appear once
            // refresh runs.
            dialogParams.apply();
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    @Override
    public final void dismiss() {
        // The isShowing guard makes a second dismiss a no-op, for example when a button proxy has
        // already closed the dialog.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A newer builder may have replaced params meanwhile; in that case the newer object is
        // left in place and only this dialog's own Params is released.
        if (params == dialogParams) {
            params = null;
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(dialogParams.cancelable);
        // bindViews must run first, because it creates contentLayout and every view field that
        // setContentView, apply and setupButtons use next.
        dialogParams.bindViews();
        setContentView(dialogParams.contentLayout);
        dialogParams.apply();
        dialogParams.setupButtons();
    }

    /**
     * Dialog参数配置
     */
    public static final class Params {

        static {
            ELibrary.getLibrary().i1("MjQ1MQ==");
        }

        public Context                 context;
        public CustomDialog            dialog;
        /**
         * Starts as Style.STYLE_DEFAULT (1).
         */
        public int                     animationStyle   = Style.STYLE_DEFAULT;
        /**
         * Width and height both default to MATCH_PARENT.
         */
        public int                     width            = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        public int                     height           = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        /**
         * gravity and alignment are separate settings: NO_GRAVITY and CENTER by default.
         */
        public int                     gravity          = android.view.Gravity.NO_GRAVITY;
        public int                     alignment        = android.view.Gravity.CENTER;
        /**
         * Cancelable unless set to false.
         */
        public boolean                 cancelable       = true;
        public int                     iconId;
        public CharSequence            title;
        public CharSequence            positiveText, negativeText;
        public View                    customView;
        public int                     messageId;
        public CharSequence            message;
        public View.OnClickListener    positiveListener, negativeListener;
        public LayoutInflater          inflater;
        public LinearLayout            contentLayout;
        ImageView                      iconView;
        TextView                       titleView;
        TextView                       messageView;
        FrameLayout                    buttonContainer;
        TextView                       positiveView;
        TextView                       negativeView;
        BottomBar                      bottomBar;
        /**
         * Starts at 800.
         */
        long duration = 800L;

        /** Wires both buttons; each closes the dialog before its listener runs. */
        public void setupButtons() {
            // A null listener is allowed; the proxy then only dismisses the dialog.
            positiveView.setOnClickListener(new ClickProxy(positiveListener));
            negativeView.setOnClickListener(new ClickProxy(negativeListener));
            // The positive button is always shown, while the negative one appears only when
            // negativeText is set.
            negativeView.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
        }

        /** Builds the dialog body: icon, title, message or custom view, then the buttons. */
        public void bindViews() {
            // Converts 16dp to pixels: at density 2.0 this gives 32 px, and at 1.5 it gives 24 px,
            // with the cast dropping any fraction.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            contentLayout = new LinearLayout(context);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setPadding(padding, padding, padding, padding);
            iconView = new ImageView(context);
            titleView = new TextView(context);
            messageView = new TextView(context);
            contentLayout.addView(iconView);
            contentLayout.addView(titleView);
            contentLayout.addView(messageView);
            // The custom view goes below the message view; addView throws IllegalStateException if
            // customView already has a parent.
            if (customView != null) {
                contentLayout.addView(customView);
            }
            // A LinearLayout defaults to horizontal, so the negative button sits to the left of
            // the positive one.
            LinearLayout buttons = new LinearLayout(context);
            negativeView = new TextView(context);
            positiveView = new TextView(context);
            negativeView.setPadding(padding, padding, padding, padding);
            positiveView.setPadding(padding, padding, padding, padding);
            buttons.addView(negativeView);
            buttons.addView(positiveView);
            buttonContainer = new FrameLayout(context);
            buttonContainer.addView(buttons);
            contentLayout.addView(buttonContainer);
        }

        /** Shows the current texts and icon. */
        public void apply() {
            // An iconId of 0 means no icon, and the image view is hidden.
            iconView.setVisibility(iconId != 0 ? View.VISIBLE : View.GONE);
            if (iconId != 0) {
                iconView.setImageResource(iconId);
            }
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
            titleView.setText(title);
            // message wins over messageId. For example, with message null and messageId set, the
            // resource text is shown; if both are absent, the message view is hidden.
            CharSequence text = message != null ? message : messageId != 0 ? context.getText(messageId) : null;
            messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            messageView.setText(text);
            // Without a positive text, the platform's OK string is used.
            positiveView.setText(positiveText != null ? positiveText : context.getText(android.R.string.ok));
            // A null negativeText leaves the view empty; setupButtons hides it in that case.
            negativeView.setText(negativeText);
        }

        /**
         * Inner (non-static) class, so each proxy also keeps a reference to its Params.
         */
        final class ClickProxy implements View.OnClickListener {

            static {
                ELibrary.getLibrary().i1("MjQ1MA==");
            }

            private View.OnClickListener listener;

            ClickProxy(View.OnClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener, so the listener runs with the dialog
                // already closed. It reads the enclosing Params' dialog at click time, which is
                // the latest one that getDialog assigned.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        }
    }

    /**
     * Animation styles numbered 1 to 4.
     */
    public static final class Style {
        /**
         * Stored by setStyle into Params.animationStyle; values() returns them in this order.
         */
        public static final int STYLE_DEFAULT = 1;
        public static final int STYLE_CENTER  = 2;
        public static final int STYLE_BOTTOM  = 3;
        public static final int STYLE_FULL    = 4;
        /**
         * Listed in numeric order.
         */
        private static final int[] VALUES = {STYLE_DEFAULT, STYLE_CENTER, STYLE_BOTTOM, STYLE_FULL};

        /**
         * Returns a copy, so callers cannot change VALUES.
         */
        public static int[] values() {
            return VALUES.clone();
        }

        /**
         * Style is final, so this constructor can only be called from this package.
         */
        protected Style() {
        }
    }

    /**
     * Writes into the static Params, not into a copy owned by this builder.
     */
    public static final class CustomDialogBuilder {

        static {
            ELibrary.getLibrary().i1("MjQ1Mg==");
        }

        public CustomDialogBuilder(Context context) {
            // Each new builder discards the previous Params. A builder created earlier that reads
            // through getParams sees this new object.
            params = new Params();
            // Goes through the static field, so the context lands on the Params created just
            // above.
            getParams().context = context;
        }

        /**
         * 此方法要慎用, 因为创建的dialog，
         * 只是static的.
         */
        public static CustomDialog getDialog() {
            // Needs a builder to have been created first, or getParams is null. Calling this twice
            // makes Params.dialog point to the second dialog, so refresh on the first one stops
            // updating.
            Params current = getParams();
            current.dialog = new CustomDialog(current.context, getDefaultTheme());
            return current.dialog;
        }

        /** One of {@link Style}: where the dialog sits and how it enters. */
        public final CustomDialogBuilder setStyle(int style) {
            // Like every setter below, this changes only the current static Params. An existing
            // dialog picks the change up in onCreate or refresh, and only if that Params is still
            // its own.
            getParams().animationStyle = style;
            return this;
        }

        public final CustomDialogBuilder setIconId(int iconId) {
            getParams().iconId = iconId;
            return this;
        }

        public final CustomDialogBuilder setCancelListener(View.OnClickListener cancelListener) {
            getParams().negativeListener = cancelListener;
            return this;
        }


        public final CustomDialogBuilder setCustomView(View customView) {
            getParams().customView = customView;
            return this;
        }

        public final CustomDialogBuilder setBottomBar(BottomBar bottomBar) {
            getParams().bottomBar = bottomBar;
            return this;
        }

        public final CustomDialogBuilder setTitle(String title) {
            getParams().title = title;
            return this;
        }

        /**
         * Read only in onCreate, so changing it after the dialog is created has no effect, because
         * refresh does not reapply it.
         */
        public final CustomDialogBuilder setCancelable(boolean cancelable) {
            getParams().cancelable = cancelable;
            return this;
        }


        /**
         * Ignored whenever a message string is also set, because apply prefers message.
         */
        public final CustomDialogBuilder setMessageId(int messageId) {
            getParams().messageId = messageId;
            return this;
        }

        public final CustomDialogBuilder setPositiveListener(View.OnClickListener positiveListener) {
            getParams().positiveListener = positiveListener;
            return this;
        }

        public final CustomDialogBuilder setMessage(String message) {
            getParams().message = message;
            return this;
        }

        public final CustomDialogBuilder setPositiveTextId(int positiveTextId) {
            // The resource is resolved now, using the context stored by the constructor, so the
            // text is fixed when this is called.
            getParams().positiveText = getParams().context.getText(positiveTextId);
            return this;
        }

        public final CustomDialogBuilder setPositiveText(String positiveText) {
            getParams().positiveText = positiveText;
            return this;
        }

        public final CustomDialogBuilder setNegativeTextId(int negativeTextId) {
            getParams().negativeText = getParams().context.getText(negativeTextId);
            return this;
        }

        public final CustomDialogBuilder setNegativeText(String negativeText) {
            getParams().negativeText = negativeText;
            return this;
        }


        /**
         * The int is widened into the long duration field, replacing the default of 800.
         */
        public final CustomDialogBuilder setDuration(int duration) {
            getParams().duration = duration;
            return this;
        }
    }
}

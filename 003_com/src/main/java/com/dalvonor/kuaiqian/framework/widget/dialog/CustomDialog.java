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

    public static int getDefaultTheme() {
        return 0;
    }

    /**
     * The one static Params shared by every CustomDialog and builder.
     */
    public static Params getParams() {
        return params;
    }

    public final void refresh() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void show() {
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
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

        public void setupButtons() {
        }

        public void bindViews() {

        }

        public void apply() {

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

            }
        }
    }

    /**
     * Animation styles numbered 1 to 4.
     */
    public static final class Style {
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
            return null;
        }

        public final CustomDialogBuilder setIconId(int iconId) {
            return null;
        }

        public final CustomDialogBuilder setCancelListener(View.OnClickListener cancelListener) {
            return null;
        }


        public final CustomDialogBuilder setCustomView(View customView) {
            return null;
        }

        public final CustomDialogBuilder setBottomBar(BottomBar bottomBar) {
            return null;
        }

        public final CustomDialogBuilder setTitle(String title) {
            return null;
        }

        public final CustomDialogBuilder setCancelable(boolean cancelable) {
            return null;
        }


        public final CustomDialogBuilder setMessageId(int messageId) {
            return null;
        }

        public final CustomDialogBuilder setPositiveListener(View.OnClickListener positiveListener) {
            return null;
        }

        public final CustomDialogBuilder setMessage(String message) {
            return null;
        }

        public final CustomDialogBuilder setPositiveTextId(int positiveTextId) {
            return null;
        }

        public final CustomDialogBuilder setPositiveText(String positiveText) {
            return null;
        }

        public final CustomDialogBuilder setNegativeTextId(int negativeTextId) {
            return null;
        }

        public final CustomDialogBuilder setNegativeText(String negativeText) {
            return null;
        }


        public final CustomDialogBuilder setDuration(int duration) {
            return null;
        }
    }
}

/*
 * Builds and shows a dialog whose whole configuration sits in one static DialogHolder, shared by
 * every SharpDialog. A new DialogBuilder replaces that holder and its setters fill it. The static
 * create then inflates the layout, sets views by style, binds texts and listeners, and stores the
 * dialog back in the holder. onCreate sizes the window, and on show an optional animator runs on
 * the root view. The static setters change the most recently created dialog, so they need create
 * to have run. Building a second dialog drops the first one's holder.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.R;
import com.dalvonor.kuaiqian.framework.widget.anim.AnimationType;
import com.dalvonor.kuaiqian.framework.widget.anim.ViewAnimator;
import com.nineoldandroids.view.ViewHelper;

public final class SharpDialog extends Dialog implements DialogInterface {

    /**
     * Null until a DialogBuilder is constructed, and each new builder replaces it.
     */
    static DialogHolder state;
    private Context context;

    public SharpDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Needs state.context to be an Activity. It returns the display width less the dp_40
     * dimension, so a 1080-pixel display with a dp_40 of 120 pixels gives 960.
     */
    public static int getDialogWidth() {
        return ((Activity) state.context).getWindowManager().getDefaultDisplay().getWidth()- state.context.getResources().getDimensionPixelSize(R.dimen.dp_40);
    }

    /**
     * Rebinds the cancel button at once, so the button must already exist from create.
     */
    public static void setCancelListener(View.OnClickListener listener) {
        state.cancelListener = listener;
        state.bindCancelListener();
    }

    /**
     * Stores the message and reapplies it. In the custom style this only makes sure the custom
     * view is attached.
     */
    public static void setMessage(String message) {
        state.message = message;
        state.refreshMessage();
    }

    public static void setConfirmListener(View.OnClickListener listener) {
        state.confirmListener = listener;
        state.bindConfirmListener();
    }

    public static DialogHolder getState() {
        return state;
    }

    /**
     * An IllegalArgumentException from the base dismiss is dropped silently, and any other
     * exception is only logged.
     */
    public final void dismissSafely() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
            Log.d("SharpDialog", "dialog dismiss error");
        }
    }

    /**
     * The base cancel calls the overridden dismiss, so the same guards below apply to cancel.
     */
    @Override
    public final void cancel() {
        super.cancel();
    }

    /**
     * Returns without dismissing in several cases: the dialog is not showing, its base context is
     * not an Activity, or that Activity is finishing or destroyed. getContext must be a
     * ContextWrapper, or the cast throws.
     */
    @Override
    public final void dismiss() {
        if (!isShowing()) {
            return;
        }

        Context context = ((ContextWrapper) getContext()).getBaseContext();
        if (!(context instanceof Activity)) {
            return;
        }
        if (((Activity) context).isFinishing()) {
            return;
        }
        // isDestroyed exists only from API 17, so older devices skip that check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }

        dismissSafely();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs state.context to be an Activity. The default MATCH_PARENT width leaves a dp_40
        // margin; any other width is taken from the display width, so 100 on a 1080-pixel display
        // gives 980.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager manager = ((Activity) state.context).getWindowManager();
        Display display = manager.getDefaultDisplay();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = display.getWidth()
                - (state.width == ViewGroup.LayoutParams.MATCH_PARENT ? state.context.getResources().getDimensionPixelSize(R.dimen.dp_40) : state.width);
        getWindow().setAttributes(params);

        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface ds) {
                // With no animation type set, the dialog shows without animating.
                if (state.animatorProvider == null) {
                    return;
                }

                ViewAnimator animator = state.animatorProvider.getAnimator();
                // A duration of -1 keeps the animator's own duration. Any other value is used as
                // its absolute value, so the default 800 gives 800.
                if (state.duration != -1) {
                    animator.duration = Math.abs(state.duration);
                }
                View rootView = state.root;

                // The pivot is centred on the measured root, so scale animations grow from the
                // middle.
                ViewHelper.setPivotX(rootView, rootView.getMeasuredWidth() / 2.0f);
                ViewHelper.setPivotY(rootView, rootView.getMeasuredHeight() / 2.0f);
                animator.start(rootView);
            }
        });
    }

    @Override
    public final void show() {
        // Showing is skipped when the dialog is already up or no builder has set a context.
        // Exceptions from the base show are swallowed.
        if (isShowing()) {
            return;
        }
        if (state.context == null){
            return;
        }
        String prefix = TextUtils.isEmpty(state.title) ? "" : (state.title + "#");
        String label = prefix + state.message;
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    /**
     * The builder keeps no state of its own. The constructor installs a fresh holder, each setter
     * writes to it, and the static create reads it back.
     */
    public static final class DialogBuilder {
        public DialogBuilder(Context context) {
            state = new DialogHolder();
            getState().context = context;
        }

        public static SharpDialog create() {
            SharpDialog dialog = new SharpDialog(getState().context, R.style.define_dialog);

            DialogHolder state = SharpDialog.getState();
            state.inflater = LayoutInflater.from(state.context);
            state.root = (LinearLayout) state.inflater.inflate(R.layout.dialog_with_two_btn, null);
            // The title bar stays visible only for the titled style or when a non-empty title was
            // set.
            if (getState().style != DialogStyle.STYLE_TITLED
                    && (getState().title == null || StringUtil.isEmpty(getState().title.toString()))) {
                state.root.findViewById(R.id.rl_topLayout).setVisibility(View.GONE);
            } else {
                state.root.findViewById(R.id.rl_topLayout).setVisibility(View.VISIBLE);
            }
            state.closeIcon = (ImageView) state.root.findViewById(R.id.iv_closed);
            state.titleView = (TextView) state.root.findViewById(R.id.tv_title);
            state.messageView = (TextView) state.root.findViewById(R.id.tv_message);
            state.cancelButton = (TextView) state.root.findViewById(R.id.btn_cancel);
            state.confirmButton = (TextView) state.root.findViewById(R.id.btn_confirm);
            state.container = (FrameLayout) state.root.findViewById(R.id.fl_container);

            // indexes maps each style to itself, so the case is the style number, and a style
            // outside 1 to 4 throws. Cases have no break, so style 1 runs cases 1, 2 and 3, style
            // 2 runs 2 and 3, and style 4 matches none. For style 1 with confirmText "OK", the
            // confirm button is hidden at case 1 and shown again in case 3.
            switch (DialogStyle.indexes[state.style-1]) {
                case 1:
                    state.confirmButton.setVisibility(View.GONE);

                case 2:
                    state.cancelButton.setBackgroundColor(state.context.getResources().getColor(R.color.transparent));
                    state.confirmButton.setBackgroundColor(state.context.getResources().getColor(R.color.transparent));
                    state.cancelButton.setTextColor(state.context.getResources().getColor(R.color.dialog_blue));
                    state.confirmButton.setTextColor(state.context.getResources().getColor(R.color.dialog_blue));

                    state.root.setPadding(0, 0, 0, 0);

                    if (state.style == DialogStyle.STYLE_DIVIDED) {
                        state.root.findViewById(R.id.dasedLine3).setVisibility(View.VISIBLE);
                    }

                    state.root.findViewById(R.id.dasedLine2).setVisibility(View.VISIBLE);

                case 3:
                    if (getState().cancelText == null || StringUtil.isEmpty(getState().cancelText.toString())) {
                        state.cancelButton.setVisibility(View.GONE);
                    } else {
                        state.cancelButton.setVisibility(View.VISIBLE);
                    }
                    if (getState().confirmText == null || StringUtil.isEmpty(getState().confirmText.toString())) {
                        state.confirmButton.setVisibility(View.GONE);
                    } else {
                        state.confirmButton.setVisibility(View.VISIBLE);
                    }
                    
                    // With neither button text set, the whole button row is hidden and the padding
                    // removed.
                    if (TextUtils.isEmpty(getState().cancelText) && TextUtils.isEmpty(getState().confirmText)) {
                        state.root.findViewById(R.id.rl_account_bank_info).setVisibility(View.GONE);
                        state.root.setPadding(0, 0, 0, 0);

                    }
            }


            dialog.setContentView(state.root);

            // The default of -1 keeps the layout's own background.
            if (state.backgroundRes > 0) {
                state.root.setBackgroundResource(state.backgroundRes);
            }

            state.titleView.setText(state.title);
            state.closeIcon.setImageResource(state.iconRes);
            // Shows the message text, or attaches the custom view in the custom style.
            state.refreshMessage();

            state.messageView.setGravity(state.gravity);
            state.bindCancelListener();
            state.bindConfirmListener();

            state.cancelButton.setText(state.cancelText);
            state.confirmButton.setText(state.confirmText);
            // The single cancelable flag governs both the back key and taps outside the dialog.
            dialog.setCancelable(state.cancelable);

            dialog.setCancelable(getState().cancelable);
            dialog.setCanceledOnTouchOutside(getState().cancelable);
            // Stored so that each button's ClickHandler can dismiss this dialog.
            SharpDialog.getState().dialog = dialog;

            return dialog;
        }

        public final DialogBuilder setStyle(int style) {
            // A style of 0 is ignored and the previous style, basic by default, is kept. Other
            // values are not range-checked here.
            if (style == 0) {
                return this;
            }
            getState().style = style;

            return this;
        }

        public final DialogBuilder setConfirmListener(View.OnClickListener listener) {
            getState().confirmListener = listener;
            return this;
        }

        public final DialogBuilder setCustomView(View customView) {
            if (customView != null) {
                getState().customView = customView;
            }

            return this;
        }

        public final DialogBuilder setAnimatorProvider(AnimationType animatorType) {
            // A null type is ignored and leaves any earlier choice in place.
            if (animatorType != null) {
                getState().animatorProvider = animatorType;
            }

            return this;
        }

        public final DialogBuilder setTitle(String title) {
            getState().title = title;

            return this;
        }

        public final DialogBuilder setCancelable(boolean cancelable) {
            getState().cancelable = cancelable;
            return this;
        }

        /**
         * Only positive ids are resolved into the title. create shows title and does not read
         * titleRes.
         */
        public final DialogBuilder setTitleRes(int titleRes) {
            getState().titleRes = titleRes;
            if (titleRes > 0) {
                setTitle(getState().context.getString(titleRes));
            }
            return this;
        }

        public final DialogBuilder setCancelListener(View.OnClickListener cancelListener) {
            getState().cancelListener = cancelListener;
            return this;
        }

        public final DialogBuilder setMessage(String message) {
            getState().message = message;

            return this;
        }

        /**
         * Only positive ids are resolved into the message. create does not read messageRes.
         */
        public final DialogBuilder setMessageRes(int messageRes) {
            getState().messageRes = messageRes;
            if (messageRes > 0) {
                setMessage(getState().context.getString(messageRes));
            }

            return this;
        }

        public final DialogBuilder setConfirmText(String confirmText) {
            getState().confirmText = confirmText;
            return this;
        }

        public final DialogBuilder setConfirmTextRes(int confirmTextRes) {
            // Resolves the string at once, so it needs the builder's context.
            getState().confirmText = getState().context.getString(confirmTextRes);
            return this;
        }

        public final DialogBuilder setCancelText(String cancelText) {
            getState().cancelText = cancelText;
            return this;
        }

        public final DialogBuilder setCancelTextRes(int cancelTextRes) {
            getState().cancelText = getState().context.getString(cancelTextRes);
            return this;
        }
    }

    /**
     * Holds the one live dialog's settings and views. Builder setters fill the settings, and
     * create fills the view fields, which stay null until then.
     */
    public static final class DialogHolder {
        public SharpDialog dialog;
        public Context context;
        public LinearLayout root;
        public LayoutInflater inflater;
        public View customView;
        AnimationType animatorProvider;
        public int titleRes;
        public CharSequence title;
        /**
         * MATCH_PARENT here means the window is the display width less the dp_40 margin.
         */
        public int width = ViewGroup.LayoutParams.MATCH_PARENT;
        public int backgroundRes = -1;
        public int messageRes;
        public CharSequence message;
        public CharSequence confirmText;
        public CharSequence cancelText;
        public View.OnClickListener confirmListener;
        public View.OnClickListener cancelListener;
        public int style = DialogStyle.STYLE_BASIC;
        public int iconRes = 0;
        public int gravity = Gravity.CENTER;
        public boolean cancelable = true;
        /**
         * Copied into the show animation, and -1 keeps the animator's own duration.
         */
        long duration = 800;
        ImageView closeIcon;
        TextView titleView;
        TextView messageView;
        TextView cancelButton;
        TextView confirmButton;
        FrameLayout container;

        /**
         * Reads the style from the static holder, not from this instance. The parent check keeps
         * the custom view from being added to the container a second time.
         */
        public final void refreshMessage() {
            if (getState().style != DialogStyle.STYLE_CUSTOM) {
                messageView.setText(message);
                return;
            }

            messageView.setVisibility(View.GONE);
            if (customView != null && customView.getParent() != container) {
                container.addView(customView);
            }
        }

        /**
         * Each bind wraps the current listener, so a click always dismisses the dialog before
         * calling it.
         */
        public final void bindCancelListener() {
            cancelButton.setOnClickListener(new ClickHandler(cancelListener));
        }

        public final void bindConfirmListener() {
            confirmButton.setOnClickListener(new ClickHandler(confirmListener));
        }

        final class ClickHandler implements View.OnClickListener {
            private View.OnClickListener listener;

            ClickHandler(View.OnClickListener listener) {
                this.listener = listener;
            }

            @Override
            public final void onClick(View view) {
                String prefix0 = TextUtils.isEmpty(title) ? "" : (title + "#");
                String prefix1 = prefix0 + (TextUtils.isEmpty(message) ? "" : (message + "#"));
                String prefix2 = prefix1 + (view instanceof TextView ? ((TextView) view).getText() : "");

                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        }
    }

    /**
     * Style numbers run 1 to 4 because create indexes the table with style minus 1.
     */
    public final static class DialogStyle {
        public static final int STYLE_BASIC = 1;
        public static final int STYLE_DIVIDED = 2;
        public static final int STYLE_TITLED = 3;
        public static final int STYLE_CUSTOM = 4;
        private final static int[] indexes =
                new int[]{STYLE_BASIC, STYLE_DIVIDED, STYLE_TITLED, STYLE_CUSTOM};

        protected DialogStyle() {
        }

        /**
         * Returns a copy, so callers cannot change the table that create reads.
         */
        public static int[] getStyles() {
            return indexes.clone();
        }
    }

}

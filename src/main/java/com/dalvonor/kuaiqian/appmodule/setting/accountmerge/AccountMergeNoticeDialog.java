/*
 * Shows the account merge notice dialog and reads the merge-related flags from the session
 * settings. show stores an Activity context and the callback, then builds the notice version,
 * where an agreement checkbox toggles the confirm button. buildDialog(false) builds a success
 * version with fixed texts and image instead. loadSelection copies the session settings into a
 * SelectionState that both presenters read, and SelectionState.reset clears both the flags and
 * those settings once a merge succeeds.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.widget.anim.AnimationType;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.SpanUtils;

public final class AccountMergeNoticeDialog implements LinkSpan.OnLinkClickListener{

    public interface DialogCallback {
        void onConfirm();
        void onCancel();
    }

    /**
     * Set only by attachContext, which accepts only an Activity; buildDialog and onLinkClick both
     * use it.
     */
    private Context context;
    /**
     * Replaced on every buildDialog call, so dismiss and the click listeners act on the most
     * recently built dialog.
     */
    SharpDialog dialog;

    /**
     * Null until loadSelection runs, and each call to it replaces this with a new instance.
     */
    public SelectionState selectionState;

    /**
     * May be null; the close and confirm listeners check it before each use.
     */
    public DialogCallback callback;

    /**
     * Returns without showing anything when the context is null or not an Activity; otherwise it
     * builds the notice version (gotResult true).
     */
    public final void show(Context context, DialogCallback callback){
        if (!attachContext(context)){
            return;
        }

        this.callback = callback;

        buildDialog(true);
    }

    /**
     * With gotResult true the layout's own texts stay and the agreement row is shown; with false
     * the title, content, button text and top image switch to the success versions.
     */
    public final void buildDialog(boolean gotResult){

        int noticeImage;

        View view= LayoutInflater.from(context).inflate(R.layout.dialog_account_merge_notice, null);

        ImageView topImage = (ImageView) view.findViewById(R.id.iv_notice);
        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        TextView title = (TextView) view.findViewById(R.id.iv_title);
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        final TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);

        // When gotResult is true each text is set back to its current layout value, so only the
        // false case changes anything.
        title.setText(gotResult ?title.getText().toString(): StringRes.getString(R.string.account_merge_dialog_success_title));
        content.setText(gotResult ?content.getText().toString(): StringRes.getString(R.string.account_merge_dialog_success));
        confirm.setText(gotResult ?confirm.getText().toString(): StringRes.getString(R.string.i_know));

        noticeImage = gotResult ?R.drawable.ic_account_merge_notice:R.drawable.ic_account_merge_success;

        // Closing always dismisses the dialog first and then reports onConfirm to the callback, if
        // one is set.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  dialog.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });

        // With a callback set, confirm only reports onCancel and does not dismiss the dialog;
        // without one it dismisses the dialog itself.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }else {
                    dialog.dismiss();
                }
            }
        });

        if (gotResult) {
            view.findViewById(R.id.ll_protocal).setVisibility(View.VISIBLE);
            TextView protocol = (TextView) view.findViewById(R.id.tv_protocal);

            // Passes this dialog as the link listener, so a tap on a link in the agreement text
            // reaches onLinkClick.
            SpanUtils.setLinkUnderline(this, protocol, false);

            final CheckBox checkBox = (CheckBox) view.findViewById(R.id.iv_checkBox);
            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each change swaps the checkbox image and enables confirm only while the box
                    // is checked; the starting state comes from the layout.
                    checkBox.setBackgroundResource(isChecked ? R.drawable.ic_chosen : R.drawable.ic_not_chosen);
                    confirm.setEnabled(isChecked);
                }
            });
        } else {
            // The success version has no agreement row, so confirm is enabled outright.
            confirm.setEnabled(true);
        }

        SharpDialog.DialogBuilder builder=new SharpDialog.DialogBuilder(context)
            .setCustomView(view)
            .setStyle(SharpDialog.DialogStyle.STYLE_CUSTOM);
        // The background and width are written to shared SharpDialog state, not to this builder.
        SharpDialog.getState().backgroundRes=R.drawable.white_corners_big;

        builder.setAnimatorProvider(AnimationType.Fadein).setCancelable(false);
        int offset=context.getResources().getDimensionPixelOffset(R.dimen.dp_60);
        // The width is only overwritten when the dimension resolves to a positive pixel count.
        if(offset>0){
            SharpDialog.getState().width=offset;
        }

        dialog=builder.create();

        int imgH;
        int imgW;
        // Bounds-only decoding reads the image size without loading pixels; the height is then
        // scaled to the dialog width to keep the aspect ratio, e.g. width 600 and a 300 by 150
        // image give a height of 300.
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), noticeImage, option);
        imgW = SharpDialog.getDialogWidth();
        imgH = (int) (imgW*(option.outHeight*1.0f)/option.outWidth);
        ViewGroup.LayoutParams layoutParams=topImage.getLayoutParams();
        layoutParams.height=imgH;
        topImage.setImageResource(noticeImage);

        dialog.show();
    }

    /**
     * Always replaces selectionState and returns true; every flag stays false when there is no
     * session or no settings. color "1" sets flagOne and "2" sets flagTwo, so at most one of these
     * two is true.
     */
    public final boolean loadSelection(){
        selectionState = new SelectionState();
        SelectionState state = selectionState;
        PaymentOrder.Settings2 settings;
        PaymentOrder userSession = UserSession.getInstance();
        if (userSession != null && userSession.settings != null) {
            settings = userSession.settings;
            state.flagOne = "1".equals(settings.color);
            state.flagTwo = "2".equals(settings.color);
            state.flagThree = "1".equals(settings.tip);
            state.flagFour = "1".equals(settings.label);
            state.flagFive = "1".equals(settings.description);
        }
        return true;
    }

    /**
     * Rejects null and any context that is not an Activity, leaving the stored context unchanged.
     */
    public final boolean attachContext(Context context){
        if (context == null || !(context instanceof Activity)) {
            return false;
        }
        this.context = context;
        return true;
    }

    /**
     * Does nothing when no dialog has been built or it is not showing.
     */
    public final void dismiss(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onLinkClick(String url){
        WebViewActivity.start(context, "https://www.wallet-app.example/agreement/account_merge_service.html");
    }

    /**
     * Holds the flags, which are package-visible and read directly by the presenters; flagThree,
     * flagFour and flagFive come from the settings tip, label and description.
     */
    public static final class SelectionState {

        boolean flagOne;
        boolean flagTwo;
        boolean flagThree;
        boolean flagFour;
        boolean flagFive;

        /**
         * Clears the flags and writes "0" to the four settings values, so a later loadSelection
         * yields all false. It expects UserSession.getInstance() to return a session.
         */
        public final void reset() {
            flagOne = false;
            flagTwo = false;
            flagThree = false;
            flagFour = false;
            flagFive = false;
            PaymentOrder.Settings2 settings = UserSession.getInstance().settings;
            if (settings != null) {
                settings.color = "0";
                settings.tip = "0";
                settings.label = "0";
                settings.description = "0";
            }
        }

    }
}

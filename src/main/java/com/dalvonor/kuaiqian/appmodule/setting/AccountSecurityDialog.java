/*
 * Prompts the user to raise the account's security level after a member-authentication response,
 * and drives the face-verification request started from that prompt. onResponse handles two
 * replies. The member-auth reply either shows a closing notice, when no operations remain, or
 * fills the list of unfinished verifications and shows the update dialog. The face-verify reply,
 * requested from the list's face item through requestVerify, either opens face verification or
 * shows the server message. The host activity is held in context, and every dialog and launch uses
 * it.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.DiplomaAuthenticationActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense.DriveLinceCertificatActivity;
import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.data.model.AuthenticationInfo;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM199;
import com.dalvonor.kuaiqian.data.model.response.ResponseM267;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameLauncher;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.widget.anim.AnimationType;
import com.dalvonor.kuaiqian.framework.widget.dialog.DialogUtils;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户升级安全等级提示框
 */

public final class AccountSecurityDialog implements View.OnClickListener, ResponseListener2 {
    /**
     * Assigned only by requestVerify; onResponse compares each reply with it to route face-verify
     * results.
     */
    @SuppressWarnings("FieldCanBeLocal")
    SignedRequest faceVerifyRequest;
    Dialog updateDialog;
    Dialog finishDialog;
    /**
     * Cast to Activity and BaseActivity throughout, so it must hold a BaseActivity. This class
     * never assigns it; the owner sets it before any request returns.
     */
    public Context context;

    private TextView descText;
    private ListView itemList;
    private UpdateItemAdapter adapter;
    /**
     * Shared with UpdateItemAdapter, which reads its size and entries; rebuilt on each member-auth
     * reply that still has operations left.
     */
    private List<AuthenticationInfo> items = new ArrayList<>();

    /**
     * 是否显示最终完成通知
     */
    public boolean showFinishNotice = false;

    /**
     * Not sent here; the owner must create it, send it with this object as listener, and assign it
     * here so isSameRequest can match the reply.
     */
    public SignedRequest memberAuthRequest;

    @Override
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void onResponse(BaseResponse response) {
        // Both reply callbacks first notify the host through onAttachedLoad, skipping it once the
        // activity is finishing.
        if (context != null && !((Activity) context).isFinishing()) {
            ((BaseActivity) context).onAttachedLoad();
        }
        if (BaseActivity.isSameRequest(memberAuthRequest, response) && response instanceof ResponseM267) {
            AccountFlags dto = ((ResponseM267) response).getMemberAuthDto();
            // amount and count must be decimal integer strings, since Integer.parseInt throws on
            // anything else. An amount of 3 or more marks the session as verified, even when the
            // prompt is still shown below.
            if (Integer.parseInt(dto.getAmount()) >= 3) {
                UserSession.getInstance().verified = true;
            }

            // A count of zero or less means nothing is left to do. The finish notice appears only
            // when showFinishNotice is set; otherwise this reply shows nothing.
            if (Integer.parseInt(dto.getCount()) <= 0) {
                if (showFinishNotice) {
                    View parentView = LayoutInflater.from(context).inflate(R.layout.dialog_account_update_finish, null);

                    new SharpDialog.DialogBuilder(context).setCustomView(parentView)
                            .setStyle(SharpDialog.DialogStyle.STYLE_CUSTOM)
                            .setAnimatorProvider(AnimationType.Fadein);

                    // The static create() is called right after the builder is configured, and the
                    // result is kept so the confirm listener can dismiss it.
                    finishDialog = SharpDialog.DialogBuilder.create();

                    //文案提示
                    TextView hint = (TextView) parentView.findViewById(R.id.tv_security_level_notice);
                    hint.setText(ConfigLookup.getValue("BC000T000012"));

                    //确认按钮
                    parentView.findViewById(R.id.tv_confirm).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finishDialog.dismiss();
                                }
                            }
                    );

                    finishDialog.show();
                }
            } else {
                // Cleared first so a repeated reply does not append duplicate rows.
                items.clear();

                // The card item is offered only when the reply lists no items; each other item is
                // offered when its flag is false.
                if (dto.getItems() == null || dto.getItems().length == 0) {
                    items.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.CARD, false));
                }
                if (!dto.flagTwo) {
                    items.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.FACEVERITY, false));
                }
                if (!dto.flagThree) {
                    items.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.EDUCATION, false));
                }
                if (!dto.flagOne) {
                    items.add(AuthenticationInfo.create(AuthenticationInfo.AuthType.DRIVINGLICENSE, false));
                }

                // The raw count string is placed into the description text.
                String numberOfOperation = dto.getCount();

                View parentView = LayoutInflater.from(context).inflate(R.layout.dialog_account_update, null);

                new SharpDialog.DialogBuilder(context).setCustomView(parentView)
                        .setStyle(SharpDialog.DialogStyle.STYLE_CUSTOM)
                        .setAnimatorProvider(AnimationType.Fadein)
                        .setCancelable(false);

                // The dialog is built as not cancelable, so it closes only through the ignore
                // button or an item that dismisses it.
                updateDialog = SharpDialog.DialogBuilder.create();
                updateDialog.show();

                parentView.findViewById(R.id.tv_ignore).setOnClickListener(this);
                descText = (TextView) parentView.findViewById(R.id.tv_desc);
                itemList = (ListView) parentView.findViewById(R.id.listview);
                adapter = new UpdateItemAdapter();

                descText.setText(context.getString(R.string.account_update_dialog_desc, numberOfOperation));

                itemList.setAdapter(adapter);
                // One row is the item height plus two margins plus two dividers. If dp_45 is 90px,
                // dp_10 is 20px and dividers are 2px, a row is 90+40+4 = 134px, and the list is
                // fixed at 402px, which is three rows whatever the item count.
                int height = context.getResources().getDimensionPixelSize(R.dimen.dp_45)
                        + context.getResources().getDimensionPixelSize(R.dimen.dp_10) * 2
                        + itemList.getDividerHeight() * 2;
                ViewGroup.LayoutParams lp = itemList.getLayoutParams();
                lp.height = height * 3;

                adapter.notifyDataSetChanged();
            }

        } else if (BaseActivity.isSameRequest(faceVerifyRequest, response) && response instanceof ResponseM199) {
            ResponseM199 res = (ResponseM199) response;
            // Status is compared as the string "true". On success the face flow starts and the
            // update dialog is closed.
            if ("true".equals(res.getStatus())) {
                FaceVerifyMainActivity.launchVerify((Activity) context,"2");
                updateDialog.dismiss();
            } else {
                // Any other status shows the server message in a separate dialog and leaves the
                // update dialog open.
                new SharpDialog.DialogBuilder(context).setMessage(res.getMsg())
                        .setCancelTextRes(R.string.text_known);

                SharpDialog.DialogBuilder.create().show();
            }
        }
    }

    @Override
    public void onError(String errorCode, BaseResponse response) {
        // Errors only notify the host; no dialog is shown or changed.
        if (context != null && !((Activity) context).isFinishing()) {
            ((BaseActivity) context).onAttachedLoad();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ignore:
                DialogUtils.dismiss(updateDialog);
                break;
        }
    }

    /**
     * Binds items to rows. Each row's verify button launches the flow for that item's type.
     */
    final class UpdateItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call; convertView is not used.
            View v = LayoutInflater.from(context).inflate(R.layout.account_update_dialog_item, null);
            ImageView icon = (ImageView) v.findViewById(R.id.iv_icon);
            TextView name = (TextView) v.findViewById(R.id.tv_name);
            TextView desc = (TextView) v.findViewById(R.id.tv_desc);

            final AuthenticationInfo info = items.get(position);
            icon.setImageResource(info.iconRes);
            name.setText(info.title);
            desc.setText(info.hint);
            v.findViewById(R.id.tv_verify).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (info.type) {
                        case CARD:
                            // Card, education and driving-licence items close the dialog right
                            // after launching. The card and driving-licence launches pass request
                            // code 257 to the host.
                            RealNameLauncher.startRealName((Activity) context, 257);
                            updateDialog.dismiss();
                            break;
                        case FACEVERITY:
                            // The face item leaves the dialog open; it is closed only when the
                            // verify reply succeeds in onResponse.
                            requestVerify();
                            break;
                        case EDUCATION:
                            DiplomaAuthenticationActivity.start((Activity) context);
                            updateDialog.dismiss();
                            break;
                        case DRIVINGLICENSE:
                            Intent intent = new Intent(context, DriveLinceCertificatActivity.class);
                            ((Activity) context).startActivityForResult(intent, 257);
                            updateDialog.dismiss();
                            break;

                    }
                }
            });
            return v;
        }
    }


    /**
     * 人脸识别
     */
    @SuppressWarnings("ConstantConditions")
    private void requestVerify() {
        // Replaces any earlier face request, so only the latest one is matched in onResponse.
        faceVerifyRequest = AppRequestInit.initM199();

        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showMessage(R.string.wait_message);
        }

        // The reply comes back to onResponse or onError on this object.
        RequestFactory.send(faceVerifyRequest, this);
    }
}

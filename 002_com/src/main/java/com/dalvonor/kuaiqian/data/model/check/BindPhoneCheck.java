/*
 * Runs as one step of a BaseTask flow and checks that a logged-in user has a bound phone before
 * the flow goes on. It reads mobileBindFlag from the UserSession singleton, and only the exact
 * value "1" counts as bound; null or any other value brings up a dialog. Choosing to bind opens
 * BindingFirstActivity. The flow continues through onExecute only when that screen returns
 * RESULT_OK, and the session flag is set to "1" first.
 */
package com.dalvonor.kuaiqian.data.model.check;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.BindingFirstActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.BaseTask;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;

/**
 * 绑定手机检测
 *
 */
public final class BindPhoneCheck extends BaseTask {

    @Override
    public final void execute() {
        // Without a login there is nothing to check, so the step ends through finish instead of
        // continuing.
        if (UserSession.isLoggedIn()) {
            String mobileFlag = UserSession.getInstance().mobileBindFlag;
            if (!"1".equals(mobileFlag)) {
                final SharpDialog dialog = new SharpDialog.DialogBuilder(activity)
                        .setMessageRes(R.string.bind_phone_warning)
                        .setCancelTextRes(R.string.cancel)
                        .setConfirmTextRes(R.string.bind_phone_immediately).create();
                // 稍后绑定
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling only closes the dialog; neither onExecute nor finish is
                        // called here.
                        dialog.dismiss();
                    }

                });
                // 立即绑定
                dialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, BindingFirstActivity.class);
                        activity.startActivityForResult(intent, 3004, new ActivityResultListener() {
                            @Override
                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if (3004 == requestCode) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        // With the binding recorded in the session, a later run of
                                        // this check takes the else branch and continues at once.
                                        UserSession.getInstance().mobileBindFlag = "1";
                                        BindPhoneCheck.this.onExecute();
                                    }
                                }
                            }
                        });
                        // The dialog closes right after the launch; the listener above still fires
                        // when the result comes back.
                        dialog.dismiss();
                    }

                });
                dialog.show();
            } else {
                onExecute();
            }
        } else {
            finish();
        }
    }

}

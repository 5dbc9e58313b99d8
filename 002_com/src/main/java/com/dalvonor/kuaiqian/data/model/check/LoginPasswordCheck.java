/*
 * A BaseTask step that stops the flow when the password just used to log in is judged weak. The
 * account and password come from the constructor. PasswordChecker.isStrong decides strength, but
 * only when the session's accountState.mergeFlag is not "0". A weak password brings up a
 * non-cancelable dialog whose only button opens LoginPasswordEditActivity. Success there continues
 * through onExecute, and any other result clears the session caches and ends the flow with finish.
 */
package com.dalvonor.kuaiqian.data.model.check;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.LogoutHelper;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.reset.LoginPasswordEditActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.BaseTask;
import com.dalvonor.kuaiqian.framework.business.security.PasswordChecker;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;

/**
 * 登录密码检测
 *
 */
public final class LoginPasswordCheck extends BaseTask {

    private String account;
    String password;
    /**
     * Kept as a field rather than a local, so the click listener built inside the same builder
     * chain can refer to it before create() has returned.
     */
    SharpDialog dialog;

    public LoginPasswordCheck(String account, String password) {
        this.account = account;
        this.password = password;
    }

    @Override
    public final void execute() {
        // Without accountState there is no flag to read, so the step ends instead of continuing.
        if (!UserSession.isLoggedIn() || UserSession.getInstance().accountState == null) {
            finish();
            return;
        }

        // 登录密码强度判断
        String strengthFlag = UserSession.getInstance().accountState.mergeFlag;
        // A null flag is not "0", so the strength test still runs; only an explicit "0" skips it.
        if (!"0".equals(strengthFlag)) {
            if (!PasswordChecker.isStrong(account, password)) {
                dialog = new SharpDialog.DialogBuilder(activity)
                        .setMessageRes(R.string.dialog_login_psw_not_validate)
                        .setCancelTextRes(R.string.pn_reset_password).setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissSafely();
                                // 重置登录密码
                                Intent intent = new Intent(activity, LoginPasswordEditActivity.class);
                                intent.putExtra("KEY_LOGIN_PASSWORD", password);
                                activity.startActivityForResult(intent, 3007, new ActivityResultListener() {
                                    @Override
                                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                        if (3007 == requestCode) {
                                            if (resultCode == Activity.RESULT_OK) {
                                                LoginPasswordCheck.this.onExecute();
                                            } else {
                                                // Any result other than RESULT_OK clears the cached
                                                // session before the step ends.
                                                LogoutHelper.clearSessionCaches();
                                                LoginPasswordCheck.this.finish();
                                            }
                                        }
                                    }
                                });
                            }
                        }).setCancelable(false).create();
                dialog.show();
            } else {
                onExecute();
            }
        } else {
            onExecute();
        }
    }

}

/*
 * A BaseTask step that sends the user through identity or SMS verification while the session token
 * field is not "1". The no-argument constructor marks a first login and opens
 * FirstLoginIdentificationVerifyActivity. The token constructor marks a later login and opens
 * SmsCodeVerifyActivity with that token. The overridden onExecute writes "1" into the session
 * token before continuing, so every path that goes on marks the check done and a later run skips
 * it.
 */
package com.dalvonor.kuaiqian.data.model.check;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.LogoutHelper;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification.FirstLoginIdentificationVerifyActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.smscode.SmsCodeVerifyActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.BaseTask;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;

/**
 * 首次登录跳转 检测
 *
 */
public final class FirstLoginCheck extends BaseTask {

    private boolean firstLogin = true; // 首次登录跳转
    private String loginToken; // 短信验证密钥（非首次登录使用）

    public FirstLoginCheck() {
        // do nothing...
    }

    public FirstLoginCheck(String loginToken) {
        this.loginToken = loginToken;
        this.firstLogin = false;
    }

    @Override
    public final void execute() {
        if (!UserSession.isLoggedIn()) {
            finish();
            return;
        }

        // 是否第一次登录判断
        boolean firstLoginJump = false;
        String firstLoginFlag = UserSession.getInstance().token;
        if (!"1".equals(firstLoginFlag)) {
            firstLoginJump = true;
        }
        // 首次登录逻辑跳转
        if (firstLoginJump) {
            // 首次登录且无需验证时直接继续
            if (firstLogin && !UserSession.getInstance().isRealName()) {
                onExecute();
                return;
            }
            ToastUtil.showLongToast(R.string.first_login_warning);
            Intent intent = new Intent(activity, firstLogin ? FirstLoginIdentificationVerifyActivity.class : SmsCodeVerifyActivity.class);
            // With the no-argument constructor loginToken is null, so this extra is null.
            intent.putExtra("token_from_login", loginToken);
            activity.startActivityWithCallback(intent, 3005, new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    if (3005 == requestCode) {
                        if (resultCode == Activity.RESULT_OK) {
                            FirstLoginCheck.this.onExecute();
                        } else {
                            // Failing or leaving verification clears the cached session and ends
                            // the flow instead of continuing.
                            LogoutHelper.clearSessionCaches();
                            FirstLoginCheck.this.finish();
                        }
                    }
                }
            });
        } else {
            onExecute();
        }
    }

    @Override
    public final void onExecute() {
        // Set before super.onExecute so the flag is already "1" for whatever runs next.
        UserSession.getInstance().token = "1";
        super.onExecute();
    }

}

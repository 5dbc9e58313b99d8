/*
 * A BaseTask step that runs after login, checks UserSession.hasPayPassword and, when no payment
 * password exists, shows the confirm dialog from EntryPayPasswordActivity with request code 3003.
 * The flow continues through onExecute only when that code returns RESULT_OK. A user who already
 * has a payment password continues at once.
 */
package com.dalvonor.kuaiqian.data.model.check;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.BaseTask;

/**
 * 用于登录后检查交易密码的设置
 *
 */
public final class PayPasswordCheck extends BaseTask {

    @Override
    public final void execute() {
        // Without a login the step ends through finish.
        if (!UserSession.isLoggedIn()) {
            finish();
            return;
        }
        // 未设置交易密码时提示设置
        if (!UserSession.getInstance().hasPayPassword()) {
            EntryPayPasswordActivity.showConfirmDialog(activity,
                    activity.getString(R.string.security_card_set_pay_password_dlg_msg), 3003, new ActivityResultListener() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            // Results for other request codes are ignored.
                            if (3003 == requestCode) {
                                // Only RESULT_OK continues. Other results end the chain.
                                if (resultCode == Activity.RESULT_OK) {
                                    PayPasswordCheck.this.onExecute();
                                } else {
                                    PayPasswordCheck.this.finish();
                                }
                            }
                        }
                    });
        } else {
            onExecute();
        }
    }

}

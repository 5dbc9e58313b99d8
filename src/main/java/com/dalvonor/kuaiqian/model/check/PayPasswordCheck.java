package com.dalvonor.kuaiqian.model.check;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.ui.base.ActionCallback;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;

/**
 * The pay password step: passed when the user has one; otherwise the app's set-pay-password screen
 * opens and the flow goes on once it answers RESULT_OK (3003, as the built PayPasswordCheck asks).
 */
public class PayPasswordCheck extends CheckItemBase {

    @Override
    public void execute(BaseActivity activity, final CheckRunner runner) {
        if (UserSession.isLoggedIn() && UserSession.getInstance().hasPayPassword()) {
            runner.next();
            return;
        }
        Intent intent = new Intent(activity, EntryPayPasswordActivity.class);
        intent.putExtra(AppSettings.getModifyKey(), false);
        intent.putExtra("key_activity_class_name", activity.getClass().getSimpleName());
        activity.startActivityWithCallback(intent, 3003, new ActionCallback() {
            @Override
            public void onResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == 3003 && resultCode == Activity.RESULT_OK) {
                    runner.next();
                }
            }
        });
    }
}

/*
 * A BaseTask step that asks a logged-in user whose session settings.color is "1" to merge accounts
 * before the flow goes on. The notice dialog has two ways forward: onConfirm continues at once,
 * and onCancel opens AccountMergeActivity and waits for its result. A successful merge writes "0"
 * back into settings.color, so a later run of this check continues without the dialog. Each button
 * also records a StatAgent event.
 */
package com.dalvonor.kuaiqian.data.model.check;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeNoticeDialog;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.BaseTask;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

/**
 * 账户合并检测
 *
 */
public final class AccountMergeCheck extends BaseTask {

    @Override
    public final void execute() {
        // Without a session or its settings there is no flag to read, so the step ends.
        if (!UserSession.isLoggedIn() || UserSession.getInstance().settings == null) {
            finish();
            return;
        }

        boolean accountMerge = false;
        // 账户合并状态判断
        String mergeFlag = UserSession.getInstance().settings.color;
        // Only the exact value "1" shows the notice; null, empty or any other value continues
        // straight away.
        if (!StringUtil.isEmpty(mergeFlag) && "1".equals(mergeFlag)) {
            accountMerge = true;
        }

        // Need to account merge first
        if (accountMerge) {
            final AccountMergeNoticeDialog dialog = new AccountMergeNoticeDialog();
            dialog.loadSelection();
            dialog.show(activity, new AccountMergeNoticeDialog.DialogCallback() {
                @Override
                public void onConfirm() {
                    // 暂不升级，按原来的操作进行
                    AccountMergeCheck.this.onExecute();
                    StatAgent.onEvent(activity, "hebingzhanghu_quxiaoshengji");
                }

                @Override
                public void onCancel() {
                    // 立即升级
                    Intent intent = new Intent(activity, AccountMergeActivity.class);
                    activity.startActivityWithCallback(intent, 3006, new ActivityResultListener() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            // Results other than RESULT_OK and -3 are ignored, so from here the
                            // flow neither continues nor ends.
                            if (3006 == requestCode) {
                                if (resultCode == Activity.RESULT_OK) {
                                    dialog.selectionState.reset();
                                    // 升级成功后，直接操作原来的操作
                                    if (UserSession.getInstance() != null && UserSession.getInstance().settings != null) {
                                        UserSession.getInstance().settings.color = "0";
                                    }
                                    AccountMergeCheck.this.onExecute();
                                } else if (resultCode == -3) {
                                    // 关闭提示框，继续原来的操作
                                    dialog.dismiss();
                                    AccountMergeCheck.this.onExecute();
                                }
                            }
                        }
                    });
                    // The event is logged when the merge screen is launched, before any result
                    // arrives.
                    StatAgent.onEvent(activity, "hebingzhanghu_lijishengji");
                }
            });
        } else {
            onExecute();
        }
    }

}

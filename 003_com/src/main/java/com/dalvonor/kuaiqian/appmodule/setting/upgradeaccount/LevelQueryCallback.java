/*
 * Handles the account-info reply for the upgrade screen. It first passes the reply to the base
 * callback task. When an AccountInfo arrives, it compares the presenter's old level with the new
 * one and shows a matching success icon. It then stores the new account and level on the presenter
 * and calls refresh and then updateView.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class LevelQueryCallback extends AbstractCallbackTask {
    final UpgradeAccountPresenter presenter;

    LevelQueryCallback(UpgradeAccountPresenter upgradeAccountPresenter, UiCallback uiCallback) {
        super(uiCallback);
        presenter = upgradeAccountPresenter;
    }

    @Override
    public final void onResult(Object o) {
        // The cast passes null through, which the check below handles; any other non-AccountInfo
        // object throws ClassCastException.
        AccountInfo accountInfo = (AccountInfo) o;
        super.onResult(accountInfo);
        UpgradeAccountPresenter owner = presenter;
        // Read before owner.user is replaced below, so this is the level from before this reply.
        int oldLevel = UpgradeAccountPresenter.parseLevel(owner.user.accountLevel);
        if (accountInfo != null) {
            int newLevel = UpgradeAccountPresenter.parseLevel(accountInfo.accountLevel);
            // Stays 0 unless the step is exactly 1 to 2 or 2 to 3; for example, 2 to 2 or 1 to 3
            // send 0 to the view.
            int iconResId = 0;
            // pick the success picture for the level step just reached
            if (oldLevel == 1 && newLevel == 2) {
                iconResId = R.drawable.pic_2leizhanghcg;
            } else if (oldLevel == 2 && newLevel == 3) {
                iconResId = R.drawable.pic_3leizhanghcg;
            }
            owner.view.setLevelIcon(iconResId);
            owner.user = accountInfo;
            // Parsed again from the stored account so that level and user agree before refresh and
            // updateView read them.
            owner.level = UpgradeAccountPresenter.parseLevel(owner.user.accountLevel);
            owner.refresh();
            owner.updateView();
        }
    }
}

/*
 * Receives freshly fetched account flags and compares their level with the one held before. It
 * picks a congratulation image only for a one-step rise, from 1 to 2 or from 2 to 3. It then
 * stores the new flags in the presenter, reparses the level and asks the presenter to refresh the
 * page.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class UpgradeAccountPresenter$1 extends BusinessCallback {
    final UpgradeAccountPresenter presenter;

    UpgradeAccountPresenter$1(UpgradeAccountPresenter upgradeAccountPresenter, PageView view) {
        super(view);
        this.presenter = upgradeAccountPresenter;
    }

    @Override
    public final void onResult(Object result) {
        AccountFlags flags = (AccountFlags) result;
        super.onResult(flags);
        // Read before memberAuth is replaced, so this is the old level; for example old 1 with new
        // 2 picks the level-two image.
        int level = UpgradeAccountPresenter.parseLevel(presenter.memberAuth.textOne);

        // A null result leaves the stored flags, level and page unchanged.
        if (flags != null) {
            int nextLevel = UpgradeAccountPresenter.parseLevel(flags.textOne);
            int iconRes = 0;
            if (level == 1 && nextLevel == 2) {
                iconRes = R.drawable.pic_2leizhanghcg;
            } else if (level == 2 && nextLevel == 3) {
                iconRes = R.drawable.pic_3leizhanghcg;
            }
            // Called even when iconRes stays 0, in which case setLevelIcon shows nothing.
            presenter.view.setLevelIcon(iconRes);

            presenter.memberAuth = flags;
            presenter.level = UpgradeAccountPresenter.parseLevel(presenter.memberAuth.textOne);
            presenter.refreshAccountLevel();
            presenter.refreshLevelView();
        }
    }
}

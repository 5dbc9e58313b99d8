/*
 * Holds the view interface that UpgradeAccountPresenter drives.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public final class UpgradeAccountContract {

    /**
     * Extends PageView with setters for loading, level display, level info, the level icon and the
     * description.
     */
    interface UpgradeView extends PageView {
        void setLoading(boolean showAuth);

        void showLevels(boolean visible, int alignRule, int accountLevelDrawableOneResId, int accountLevelDrawableTwoResId, int accountLevelDrawableThreeResId);

        void showLevelInfo(boolean visible, int gravity, String text);

        void setLevelIcon(int iconId);

        void setLevelDesc(String levelDesc);
    }
}

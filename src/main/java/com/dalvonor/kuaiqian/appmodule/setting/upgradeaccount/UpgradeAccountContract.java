package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public final class UpgradeAccountContract {

    /**
     * Methods the presenter may call on the upgrade screen. Shared callbacks such as hideLoading
     * come from UiCallback.
     */
    interface UpgradeView extends PageView {
        void setLoading(boolean isLoading);

        /**
         * Arguments bind by position, and implementations may name them differently.
         */
        void showLevels(boolean isTopLevel, int maxLevel, int nextLevel, int currentLevel, int minLevel);

        void showLevelInfo(boolean isLoading, int maxLevel, String levelInfo);

        void setLevelIcon(int iconId);

        void setLevelDesc(String levelDesc);
    }
}

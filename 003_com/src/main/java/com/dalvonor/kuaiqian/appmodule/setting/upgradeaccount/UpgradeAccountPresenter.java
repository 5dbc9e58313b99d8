/*
 * Holds the upgrade page's state: the current AccountInfo, its parsed level, the view it drives,
 * and a profile service from the ProfileService singleton. Its fields are package-private, so
 * LevelQueryCallback can replace user and level directly and then call refresh and updateView in
 * that order.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount;

import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.data.service.profile.ProfileApi;
import com.dalvonor.kuaiqian.data.service.profile.ProfileService;
import com.edog.ELibrary;

public final class UpgradeAccountPresenter {
    AccountInfo user;
    int level;
    UpgradeAccountContract.UpgradeView view;
    ProfileApi repository;

    static {
        ELibrary.getLibrary().i1("MTMwOA==");
    }

    public UpgradeAccountPresenter(UpgradeAccountContract.UpgradeView upgradeView) {
        view = upgradeView;
        repository = ProfileService.getInstance();
    }

    public static int parseLevel(String str) {
        return 0;
    }

    private static boolean isValidLevel(int i) {
        return false;
    }

    private int currentLevel() {
        return 0;
    }

    final void refresh() {}

    public final void setLevel(int i) {}

    final void updateView() {}
}

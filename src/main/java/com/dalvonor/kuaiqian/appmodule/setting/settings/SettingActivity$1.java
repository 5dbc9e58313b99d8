/*
 * EmptyCallback subclass bound to one SettingActivity. The activity is kept in a final field, so
 * its onStart override can act on that screen.
 */
package com.dalvonor.kuaiqian.appmodule.setting.settings;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class SettingActivity$1 extends EmptyCallback {
    final SettingActivity activity;

    static {
        ELibrary.getLibrary().i1("MTMwMw==");
    }

    SettingActivity$1(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public final void onStart() {
    }
}

/*
 * A click listener bound to one SettingPage, kept in page so its handler can reach that page's
 * fields.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.view.View;

import com.edog.ELibrary;

final class SettingPage$1 implements View.OnClickListener {
    final SettingPage page;

    @Override
    public final void onClick(View v) {
    }

    static {
        ELibrary.getLibrary().i1("MTA0OQ==");
    }

    SettingPage$1(SettingPage settingPage) {
        super();
        this.page = settingPage;
    }
}

/*
 * Click listener tied to one ZhongYinTongVcardSettingsActivity, kept in a final field so that a
 * click acts on that settings page.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import android.view.View;

import com.edog.ELibrary;

final class ZhongYinTongVcardSettingsActivity$2 implements View.OnClickListener {


    final ZhongYinTongVcardSettingsActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQwOA==");
    }

    ZhongYinTongVcardSettingsActivity$2(ZhongYinTongVcardSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}

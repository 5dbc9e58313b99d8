/*
 * Click listener tied to one ZhongYinTongRevokeQuickPassSuccessActivity, kept in a final field so
 * that a click acts on that screen.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import android.view.View;

import com.edog.ELibrary;

final class ZhongYinTongRevokeQuickPassSuccessActivity$1 implements View.OnClickListener {


    final ZhongYinTongRevokeQuickPassSuccessActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQwNA==");
    }

    ZhongYinTongRevokeQuickPassSuccessActivity$1(ZhongYinTongRevokeQuickPassSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}

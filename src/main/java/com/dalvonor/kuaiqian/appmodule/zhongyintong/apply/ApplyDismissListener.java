/*
 * PopupWindow dismiss listener for the apply screen. onDismiss runs when the popup closes and
 * reaches the owning ZhongYinTongApplyActivity through the activity field.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import android.widget.PopupWindow;

import com.edog.ELibrary;

final class ApplyDismissListener implements PopupWindow.OnDismissListener {

    static {
        ELibrary.getLibrary().i1("MTM3NQ==");
    }

    final ZhongYinTongApplyActivity activity;

    ApplyDismissListener(ZhongYinTongApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {

    }
}

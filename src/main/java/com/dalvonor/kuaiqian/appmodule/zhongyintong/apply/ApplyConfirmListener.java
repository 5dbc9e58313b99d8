/*
 * Confirm listener for the apply screen's AddressPickerWindow. It holds the
 * ZhongYinTongApplyActivity it was created with, so onConfirm can act on that activity.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import com.dalvonor.kuaiqian.framework.widget.view.AddressPickerWindow;
import com.edog.ELibrary;

final class ApplyConfirmListener implements AddressPickerWindow.OnConfirmListener {

    static {
        ELibrary.getLibrary().i1("MTM3Nw==");
    }

    final ZhongYinTongApplyActivity activity;

    ApplyConfirmListener(ZhongYinTongApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {

    }
}

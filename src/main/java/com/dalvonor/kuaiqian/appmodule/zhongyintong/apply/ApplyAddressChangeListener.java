/*
 * Address-change listener for the apply screen's AddressPickerWindow. It keeps the
 * ZhongYinTongApplyActivity it was made for, so each change can reach that activity.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import com.dalvonor.kuaiqian.framework.widget.view.AddressPickerWindow;
import com.edog.ELibrary;

final class ApplyAddressChangeListener implements AddressPickerWindow.OnAddressChangeListener {

    static {
        ELibrary.getLibrary().i1("MTM3Ng==");
    }

    final ZhongYinTongApplyActivity activity;

    ApplyAddressChangeListener(ZhongYinTongApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddressChange() {

    }

}

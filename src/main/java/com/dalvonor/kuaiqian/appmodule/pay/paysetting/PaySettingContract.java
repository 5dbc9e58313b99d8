/*
 * Lists what SettingPresenter and SettingCallback may call on the pay-setting screen. In
 * PaySettingActivity, dismissProgress and showError both redraw through setSwitch.
 */
package com.dalvonor.kuaiqian.appmodule.pay.paysetting;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface PaySettingContract {
    interface PaySettingView extends PageView {
        void setSwitch(boolean checked);

        void showMessage(String message);

        void setSwitchEnabled(boolean enabled);

        void showSaveSuccess();

        void onSendClicked();

        void dismissProgress();

        void showError();
    }
}

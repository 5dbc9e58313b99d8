/*
 * View callbacks that PaySettingPresenter and its tasks use to update the payment settings screen;
 * extending UiCallback lets the same view object be passed to AbstractCallbackTask.
 */
package com.dalvonor.kuaiqian.appmodule.pay.paysetting;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface PaySettingContract {
    interface PaySettingView extends UiCallback {
        void setSwitch(boolean isChecked);

        void showText(String text);

        void refreshCards();

        void onToggle(boolean enabled);

        void onError();

        void showLimit();

        void showProgress7();
    }
}

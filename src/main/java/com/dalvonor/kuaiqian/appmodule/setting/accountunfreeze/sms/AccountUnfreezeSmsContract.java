/*
 * Contract between the SMS screen and SmsPresenter. The presenter requests a code for a phone
 * number and submits the entered code. The view gets onVerifySucceeded from SmsPresenter$1 and
 * onResultReceived from SmsPresenter$2.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

interface AccountUnfreezeSmsContract {

    interface CodePresenter {
        void requestCode(String phoneNo);

        void submitCode(String smsCode);
    }

    interface CodeView extends PageView {
        void onVerifySucceeded();

        void onResultReceived();
    }
}

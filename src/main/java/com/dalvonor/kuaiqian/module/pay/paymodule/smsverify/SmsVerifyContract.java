/*
 * Pairs an SMS verification presenter exposing a single requestSmsCode call with a view type that
 * combines UiCallback and PageView.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.smsverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface SmsVerifyContract {

    interface Presenter {
        void requestSmsCode();
    }

    interface View2 extends UiCallback, com.dalvonor.kuaiqian.framework.business.foundation.context.PageView {
    }
}

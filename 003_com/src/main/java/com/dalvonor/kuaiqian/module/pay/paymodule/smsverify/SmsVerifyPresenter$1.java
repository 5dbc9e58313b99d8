/*
 * Callback task typed to ResultResponse. It forwards its UiCallback to the AbstractCallbackTask
 * constructor and keeps a reference to the SmsVerifyPresenter passed in.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.smsverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResultResponse;

final class SmsVerifyPresenter$1 extends AbstractCallbackTask<ResultResponse> {
    final SmsVerifyPresenter presenter;

    SmsVerifyPresenter$1(SmsVerifyPresenter presenter, UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }
}

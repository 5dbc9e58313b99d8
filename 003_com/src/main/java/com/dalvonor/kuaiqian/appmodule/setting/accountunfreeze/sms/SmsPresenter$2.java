/*
 * Callback task whose result is a CardOptionResponse. After the base handling it sets the
 * AppConfig device id to an empty string, replacing the value that SmsPresenter$1 stored. It then
 * tells the presenter's view onResultReceived.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms;

import com.dalvonor.kuaiqian.data.model.response.CardOptionResponse;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SmsPresenter$2 extends AbstractCallbackTask {

    SmsPresenter$2(SmsPresenter smspresenter, UiCallback uicallback) {
        // Uses the one-argument base constructor, unlike SmsPresenter$1, which passes a second
        // false argument.
        super(uicallback);
        presenter = smspresenter;
    }

    @Override
    public final void onResult(Object obj) {
        CardOptionResponse cardmanageresponse;
        cardmanageresponse = (CardOptionResponse) obj;
        super.onResult(cardmanageresponse);
        // Runs before the view callback, so onResultReceived sees the cleared value.
        AppConfig.setDeviceId("");
        presenter.view.onResultReceived();
    }

    final SmsPresenter presenter;
}

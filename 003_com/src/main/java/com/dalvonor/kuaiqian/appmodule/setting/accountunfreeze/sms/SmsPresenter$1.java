/*
 * Callback task that expects a String as its result. On success it first runs the base handling.
 * It then stores the string as the presenter's sessionToken and passes it to
 * AppConfig.setDeviceId. Finally it tells the presenter's view onVerifySucceeded. Errors come in
 * through the Object overload, which narrows them to the RequestWrapper overload.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms;

import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class SmsPresenter$1 extends AbstractCallbackTask {

    static {
        ELibrary.getLibrary().i1("MTI1Mw==");
    }

    SmsPresenter$1(SmsPresenter smspresenter, UiCallback uicallback) {
        super(uicallback, false);
        presenter = smspresenter;
    }

    @Override
    public final void onResult(Object obj) {
        String s;
        // A result that is not a String throws ClassCastException here, before any state changes.
        s = (String) obj;
        super.onResult(s);
        // Both stores happen before the view is notified, so code in onVerifySucceeded already
        // sees the new token and device id.
        presenter.sessionToken = s;
        AppConfig.setDeviceId(s);
        presenter.view.onVerifySucceeded();
    }

    public final void onError(String s, RequestWrapper requestwrapper) {
    }

    @Override
    public final void onError(String s, Object obj) {
        // Casts obj and delegates. An error object that is not a RequestWrapper throws
        // ClassCastException.
        onError(s, (RequestWrapper) obj);
    }

    final SmsPresenter presenter;
}

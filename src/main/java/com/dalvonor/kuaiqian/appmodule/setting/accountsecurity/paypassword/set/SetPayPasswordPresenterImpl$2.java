/*
 * Callback task that receives a string and stores it in the pay-password presenter's mobileNo. It
 * passes the same value to AppConfig.setDeviceId and then shows UserSession's content on the view.
 * The base task is built with false as its second argument. The untyped onError casts its request
 * and forwards it to a typed overload.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class SetPayPasswordPresenterImpl$2
        extends AbstractCallbackTask {
    final SetPayPasswordPresenterImpl presenter;

    static {
        ELibrary.getLibrary().i1("MTE1Mg==");
    }

    SetPayPasswordPresenterImpl$2(SetPayPasswordPresenterImpl set_pay_password_presenter_impl, UiCallback uiCallback) {
        super(uiCallback, false);
        presenter = set_pay_password_presenter_impl;
    }

    /**
     * Typed overload that receives the request as a RequestWrapper.
     */
    public final void onError(String errorMsg, RequestWrapper request) {
    }

    // forwards to the typed overload
    @Override
    public final void onError(String errorMsg, Object requestwrapper) {
        // The cast throws ClassCastException for a request that is not a RequestWrapper.
        onError(errorMsg, (RequestWrapper) requestwrapper);
    }

    @Override
    public final void onResult(Object result) {
        String res = (String) result;
        // The base handling runs first. The presenter and AppConfig are updated only after it.
        super.onResult(res);
        // Direct write into the presenter's package-private field.
        presenter.mobileNo = res;
        AppConfig.setDeviceId(presenter.mobileNo);
        // What the view shows comes from UserSession.getInstance().content, not from the result
        // stored above.
        presenter.view.showMobileNo(UserSession.getInstance().content);
    }
}

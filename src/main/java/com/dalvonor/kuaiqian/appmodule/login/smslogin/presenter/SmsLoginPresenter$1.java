/*
 * Callback that puts a returned string into the view's phone field after the base BusinessCallback
 * handling runs; it is built with the view and false.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

public final class SmsLoginPresenter$1 extends BusinessCallback<String> {

    final SmsLoginPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTA4OA==");
    }

    public SmsLoginPresenter$1(SmsLoginPresenter presenter, PageView view) {
        super(view, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(String arg) {
        super.onResult(arg);
        presenter.view.setPhoneNumber(arg);
    }

    /**
     * Overridden without a body, so the base class's error handling does not run and the view is
     * not told of the error.
     */
    @Override
    public final void onError(String code, BaseResponse response) {
    }
}

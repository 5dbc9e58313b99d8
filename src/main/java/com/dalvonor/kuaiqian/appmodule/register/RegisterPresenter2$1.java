/*
 * Handles the reply to a request that yields a ResponseM004 for RegisterPresenter2, reporting the
 * outcome through the presenter's view. Failures show a toast; success ends the countdown,
 * re-enables the button and hands the token to the presenter before telling the view it is ready.
 * The presenter reference is fixed at construction, and the page view goes to BusinessCallback
 * with false.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.response.ResponseM004;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

final class RegisterPresenter2$1 extends BusinessCallback {
    final RegisterPresenter2 presenter;

    static {
        ELibrary.getLibrary().i1("MTIxMw==");
    }

    RegisterPresenter2$1(RegisterPresenter2 registerPresenter2, PageView pageView) {
        super(pageView, false);
        this.presenter = registerPresenter2;
    }

    @Override
    public final void onError(String rsp_desc, BaseResponse response) {
        // A null response or an empty server message falls back to rsp_desc, since
        // TextUtils.isEmpty treats null and "" alike.
        String message = response != null ? response.getResponseMsg() : null;
        this.presenter.view.showToast(TextUtils.isEmpty(message) ? rsp_desc : message);
    }

    /**
     * Stops the countdown and re-enables the button, then stores the token before onTokenReady so
     * the view can read it from the presenter. A result of another type fails the cast.
     */
    @Override
    public final void onResult(Object result) {
        ResponseM004 responseM004 = (ResponseM004) result;
        super.onResult(responseM004);
        this.presenter.view.showCountdown(false, 0);
        this.presenter.view.setButtonEnabled(true);
        this.presenter.resultCode = "0";
        RegisterPresenter2 registerPresenter2 = this.presenter;
        registerPresenter2.token = responseM004.gettoken();
        this.presenter.view.onTokenReady();
    }
}

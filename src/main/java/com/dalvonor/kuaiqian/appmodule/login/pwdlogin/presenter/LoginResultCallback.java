/*
 * Receives the reply to the password login request. On success it stores the ResponseM320 on the
 * presenter and lets the presenter finish the login. On failure it clears the password and decides
 * whether a captcha is needed next time. It then shows the server's message either as a plain
 * message or as a locked-account prompt.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.presenter;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

public final class LoginResultCallback extends BusinessCallback {
    final String account;
    final PwdLoginPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTA2NA==");
    }

    public LoginResultCallback(PwdLoginPresenter pwdLoginPresenter, PageView pageView, String loginAccount) {
        super(pageView, false);

        this.presenter = pwdLoginPresenter;
        this.account = loginAccount;
    }

    @Override
    public final void onError(String errorMsg, BaseResponse baseResponse) {
        this.presenter.view.hideProgress();
        this.presenter.view.clearPassword();
        // A reply of any other type gives a null errorType, which never matches the locked-account
        // code below.
        String errorType = baseResponse instanceof ResponseM320 ? ((ResponseM320) baseResponse).getErrorType() : null;
        // The risk codes ask for the picture captcha on the next try.
        if (ResponseM320.isRiskError(errorType)) {
            this.presenter.view.requestCaptcha();
        } else if (this.presenter.view.isCaptchaRequired()) {
            this.presenter.view.refreshCaptcha();
        }
        String message = baseResponse != null ? baseResponse.getResponseMsg() : null;
        // Example: a reply with an empty message falls back to errorMsg from the network layer.
        message = TextUtils.isEmpty(message) ? errorMsg : message;
        if (ResponseM320.ERROR_CODE_ACCOUNT_STATE_EXCEPTION.equals(errorType)) {
            this.presenter.view.showAccountLocked(message);
        } else {
            this.presenter.view.showMessage(message);
        }
    }

    @Override
    public final void onError(String errorMsg, Object errorResponse) {
        onError(errorMsg, (BaseResponse) errorResponse);
    }

    @Override
    public final void onResult(Object result) {
        ResponseM320 responseM320 = (ResponseM320) result;
        super.onResult(responseM320);
        // The reply must be stored before onResponse, which reads it.
        this.presenter.response = responseM320;
        this.presenter.onResponse();
    }
}

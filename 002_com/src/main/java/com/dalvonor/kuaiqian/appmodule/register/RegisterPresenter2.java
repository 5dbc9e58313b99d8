/*
 * Drives phone registration for a PhoneRegisterView. start() asks for a verification code with
 * request M004, and register() submits the phone number, password, code and token with request
 * M233. Each method shows the view's loading indicator first. The reply then goes through
 * forward(), which hides the indicator and hands the response to a RegisterPresenter2$1 or $2
 * callback. The token field links the two calls: it sets the resend flag in start() and goes
 * unchanged into register().
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.b.util.UtilHelper;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.edog.ELibrary;

public final class RegisterPresenter2 {
    String email;
    String phoneNumber;
    String resultCode = "0";
    String token;
    String username;
    PhoneRegisterContract.PhoneRegisterView view;
    UtilHelper store;

    static {
        ELibrary.getLibrary().i1("MTIxNQ==");
    }

    /**
     * Leaves token null, so the first start() sends flag "0" with an empty token; phone number,
     * username and email start as "" rather than null.
     */
    public RegisterPresenter2(PhoneRegisterContract.PhoneRegisterView phoneRegisterView, UtilHelper utilHelper) {
        this.username = "";
        this.phoneNumber = "";
        this.email = "";
        this.view = phoneRegisterView;
        this.store = utilHelper;
    }

    /** M004 businessType 1 (register): sends the code; a resend names the last token. */
    public final void start() {
        boolean resend = !TextUtils.isEmpty(token);
        view.showLoading3();
        RequestFactory.send(AppRequestInit.initM004(phoneNumber, "", "1", resend ? "1" : "0", resend ? token : ""),
                forward(new RegisterPresenter2$1(this, view)));
    }

    /** M233: registers the phone with the password and the code sent to it. */
    public final void register(String password, String code) {
        view.showLoading3();
        // The token is sent as it stands, which is null if no value has been stored yet.
        RequestFactory.send(AppRequestInit.initM233(phoneNumber, password, code, token), forward(new RegisterPresenter2$2(this, view)));
    }

    /** Hands a reply to the callback: a result, or the server's message as the error. */
    private ResponseListener2 forward(final BusinessCallback callback) {
        // Both branches dismiss the indicator before delegating, so the showLoading3 from start()
        // or register() is closed on success and on error alike.
        return new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                view.dismissLoading();
                callback.onResult(response);
            }

            @Override
            public void onError(String code, BaseResponse response) {
                view.dismissLoading();
                callback.onError(code, response);
            }
        };
    }
}

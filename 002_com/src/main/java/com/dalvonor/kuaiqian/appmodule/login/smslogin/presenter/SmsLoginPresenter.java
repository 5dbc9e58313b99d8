/*
 * Drives SMS login for the screen: sendCode asks the server to text a code and keeps the token it
 * returns, then login passes phone, code and that token to the repository, whose reply goes to
 * SmsLoginPresenter$2. Both calls record the phone in username and show loading first, and their
 * callbacks hide it. The token lives only in this instance, so calling login before any successful
 * send passes a null token.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.appmodule.login.smslogin.SmsLoginContract;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.data.security.SecurityRepository;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM321;

public final class SmsLoginPresenter {

    public SecurityRepository repository;
    public SmsLoginContract.SmsLoginView view;
    /**
     * Last login reply, set by SmsLoginPresenter$2 before it reads status, flag and refresh token.
     */
    ResponseM321 response;
    public String username;
    /** Token of the last code sent (M293); M321 names the code by it. */
    String token;

    public SmsLoginPresenter(SecurityRepository repository, SmsLoginContract.SmsLoginView view) {
        this.repository = repository;
        this.view = view;
    }

    /** M293 (businessType 2: to the phone given) sends a login code; a resend keeps the token. */
    public final void sendCode(String phone) {
        // A resend happens only when the same number is asked for again after a token arrived: a
        // first call with 13812345678 sends "0" and an empty token, and a repeat with that number
        // sends "1" and the token. A null phone throws here.
        final boolean resend = phone.equals(username) && !TextUtils.isEmpty(token);
        username = phone;
        view.showLoading();
        RequestFactory.send(AppRequestInit.initM293(phone, "2", resend ? "1" : "0", resend ? token : ""), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                view.hideLoading();
                // Any other reply type only hides loading, so the token stays as it was and no tip
                // or countdown starts.
                if (response instanceof ResponseM293) {
                    token = ((ResponseM293) response).getToken();
                    view.showTip(username);
                }
            }

            @Override
            public void onError(String code, BaseResponse response) {
                view.hideLoading();
                view.showError(response != null && !TextUtils.isEmpty(response.getResponseMsg()) ? response.getResponseMsg() : code);
            }
        });
    }

    /** M321 logs in with the code sent to the phone. */
    public final void login(String phone, String code) {
        username = phone;
        view.showLoading();
        repository.verifyIdentity(phone, code, token, new SmsLoginPresenter$2(this, view));
    }

}

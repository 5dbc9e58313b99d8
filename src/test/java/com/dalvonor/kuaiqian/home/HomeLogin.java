package com.dalvonor.kuaiqian.home;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.data.security.SecurityRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM320;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

import static org.junit.Assert.assertTrue;

/** Logs in through the app's own request path (SecurityRepository M320, then UserSession as the login presenter does). */
final class HomeLogin {

    private HomeLogin() {
    }

    static void login(AppDriver app, final String phone, String password) {
        new SecurityRepositoryImpl().login(phone, password, "", "", "", "", new BusinessCallback<ResponseM320>(null) {
            @Override
            public void onResult(ResponseM320 response) {
                UserSession.applyTokenLogin(phone, response);
                LoginManager.refreshLoginState();
            }

            @Override
            public void onError(String msg, BaseResponse response) {
                throw new AssertionError("log-in refused: " + msg);
            }
        });
        app.settle();
        assertTrue("logged in", UserSession.isLoggedIn());
    }
}

package com.dalvonor.kuaiqian.model.request.user;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM011;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.utils.ToastUtils;

/**
 * Loads the logged-in member's info again (M011) into the session, as the app does after logging
 * in; a failure is shown unless quiet. Nothing is sent when nobody is logged in.
 */
public final class UserInfoSender {

    private UserInfoSender() {
    }

    public static void send(final boolean quiet, String type, Activity activity) {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        RequestFactory.send(BusinessRequestInit.initM011(), new ResponseListener2<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                if (response instanceof ResponseM011 && UserSession.isLoggedIn()) {
                    UserSession.applyUserInfo(UserSession.getInstance().content, (ResponseM011) response);
                }
            }

            @Override
            public void onError(String msgCode, BaseResponse error) {
                if (!quiet && error != null) {
                    ToastUtils.showError(error.getResponseMsg());
                }
            }
        });
    }
}

/*
 * Handles the reply to a request that yields a ResponseM233 for RegisterPresenter2, turning
 * success into a logged-in session. Failures show a toast; success stops the countdown, starts a
 * UserSession for the presenter's username with the member code as its status, saves the encrypted
 * username and moves the view on. presenter.username must be set before the reply arrives, because
 * it is read only here.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.b.util.UtilHelper;
import com.dalvonor.kuaiqian.data.model.response.ResponseM233;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

final class RegisterPresenter2$2 extends BusinessCallback {
    final RegisterPresenter2 presenter;

    static {
        ELibrary.getLibrary().i1("MTIxNA==");
    }

    RegisterPresenter2$2(RegisterPresenter2 registerPresenter2, PageView pageView) {
        super(pageView, false);
        this.presenter = registerPresenter2;
    }

    @Override
    public final void onError(String rsp_desc, BaseResponse response) {
        // Same fallback as the other callback: a null response or an empty message shows rsp_desc
        // instead.
        String message = response != null ? response.getResponseMsg() : null;
        this.presenter.view.showToast(TextUtils.isEmpty(message) ? rsp_desc : message);
    }

    /**
     * Everything here runs before goNext, so the next page sees the member code and a non-guest
     * session.
     */
    @Override
    public final void onResult(Object result) {
        ResponseM233 responseM233 = (ResponseM233) result;
        super.onResult(responseM233);
        this.presenter.view.showCountdown(false, 0);
        String username = this.presenter.username;
        // Only the encrypted form of the username is written to preferences under
        // "latest_username"; the key comes from the config string.
        String encryptedUsername = AesCrypto.encrypt(CoreHolder.getConfigString(), username);
        String mebCode = responseM233.getuserMebCode();
        UserSession.init(username);
        // The status is assigned after init, so it lands on whatever instance is current once init
        // has run for this username.
        UserSession.getInstance().status = mebCode;
        UtilHelper.putPreference("latest_username", encryptedUsername);
        this.presenter.view.goNext();
    }
}

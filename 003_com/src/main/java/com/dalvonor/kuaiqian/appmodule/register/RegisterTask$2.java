/*
 * Runs after a user code comes back during registration. It records the returned userMebCode on
 * the current user and AES-encrypts the owning task's username with the app context. The encrypted
 * name is stored in the session under latest_username. The user is then marked as not a guest and
 * the captcha view is shown. Because it reads username from the RegisterTask, that field must be
 * set before the response arrives.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.data.model.response.UserCodeResponse;
import com.dalvonor.kuaiqian.data.remote.session.SessionHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.CoreConfig;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.a.a.AesCrypto;
import com.edog.ELibrary;

/**
 * 保存返回的用户编号，并记录最近使用的用户名
 */
final class RegisterTask$2 extends AbstractCallbackTask {

    static {
        ELibrary.getLibrary().i1("OTg4");
    }

    RegisterTask$2(final RegisterTask task, final UiCallback uiCallback) {
        super(uiCallback, false);
        this.task = task;
    }

    @Override
    public final void onResult(final Object result) {
        final UserCodeResponse response = (UserCodeResponse) result;
        super.onResult(response);
        task.view.setButtonState(false, 0);
        // The username is passed on without any check, and RegisterTask starts it as an empty
        // string.
        final String currentUserName = task.username;
        final String encryptedUserName = AesCrypto.encrypt(
                CoreConfig.getContext(), currentUserName);
        final String userMebCode = response.userMebCode;
        UserManager.getCurrentUser().userMebCode = userMebCode;
        // Only the encrypted form of the name is kept in the session, under a fixed key, so each
        // store replaces the previous one.
        SessionHelper.store("latest_username", encryptedUserName);
        // The guest flag is cleared only after the member code is set on the same user object.
        UserManager.getCurrentUser().guest = false;
        task.view.showCaptchaView();
    }

    @Override
    public final void onError(final String exCode, final RequestWrapper request) {
    }

    @Override
    public final void onError(final String exCode, final Object request) {
        // A request that is not a RequestWrapper makes this cast throw.
        onError(exCode, (RequestWrapper) request);
    }

    final RegisterTask task;
}

/*
 * Callback for the token request in registration. It casts the result to TokenResponse and lets
 * the base task handle it. It then updates the owning RegisterTask's view and resets resultCode to
 * "0". Finally it saves the token on the task and in AppConfig and shows the retry view. The error
 * overloads follow the same cast-and-forward pattern as the other callback tasks.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.data.model.response.TokenResponse;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 获取token后的回调
 */
final class RegisterTask$1 extends AbstractCallbackTask {

    static {
        ELibrary.getLibrary().i1("OTg3");
    }

    RegisterTask$1(final RegisterTask task, final UiCallback uiCallback) {
        super(uiCallback, false);
        this.task = task;
    }

    @Override
    public final void onResult(final Object result) {
        final TokenResponse response = (TokenResponse) result;
        super.onResult(response);
        task.view.setButtonState(false, 0);
        task.view.setLoading(true);
        task.resultCode = "0";
        // The token is kept on the task first and then copied to AppConfig from that field, so
        // both hold the same value.
        task.token = response.token;
        AppConfig.setToken(task.token);
        task.view.showRetryView();
    }

    @Override
    public final void onError(final String exCode, final RequestWrapper request) {
    }

    @Override
    public final void onError(final String exCode, final Object request) {
        // A request of any other type throws a ClassCastException at this cast.
        onError(exCode, (RequestWrapper) request);
    }

    final RegisterTask task;
}

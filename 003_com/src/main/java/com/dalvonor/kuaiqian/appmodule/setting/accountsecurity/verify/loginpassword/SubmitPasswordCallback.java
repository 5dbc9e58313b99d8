/*
 * Task callback for a submitted login password. It hands the Boolean result to the base handling
 * and then notifies the presenter's view with the password it captured.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.loginpassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

/**
 * 提交登录密码验证.
 */
final class SubmitPasswordCallback extends AbstractCallbackTask {
    final String password;

    final LoginPasswordPresenter presenter;

    SubmitPasswordCallback(LoginPasswordPresenter presenter, UiCallback callback, String password) {
        super(callback);
        this.presenter = presenter;
        this.password = password;
    }

    @Override
    public final void onResult(Object data) {
        // Non-Boolean data throws ClassCastException here.
        super.onResult((Boolean)data);
        // No branch checks the Boolean, so the view is told the password was verified whatever the
        // value, and then showProgress is called.
        this.presenter.view.onPasswordVerified(this.password);
        this.presenter.view.showProgress();
    }
}

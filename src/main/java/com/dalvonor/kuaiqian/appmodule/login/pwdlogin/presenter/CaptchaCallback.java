/*
 * Business callback that treats a successful result as a name string, shows progress on the
 * presenter's view and stores the name in loginName. Both of its onError overloads end without
 * acting.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.presenter;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

final class CaptchaCallback extends BusinessCallback {
    final PwdLoginPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTA2OA==");
    }

    CaptchaCallback(PwdLoginPresenter pwdLoginPresenter, PageView pageView) {
        super(pageView, false);

        this.presenter = pwdLoginPresenter;
    }

    @Override
    public final void onError(String errorMsg, BaseResponse baseResponse) {
    }

    @Override
    public final void onError(String errorMsg, Object errorResponse) {
        // Untyped errors are cast and routed to the empty overload above.
        onError(errorMsg, (BaseResponse) errorResponse);
    }

    @Override
    public final void onResult(Object result) {
        String name = (String) result;
        super.onResult(name);
        // Progress is shown before the name is stored.
        this.presenter.view.showProgress();
        this.presenter.loginName = name;
    }
}

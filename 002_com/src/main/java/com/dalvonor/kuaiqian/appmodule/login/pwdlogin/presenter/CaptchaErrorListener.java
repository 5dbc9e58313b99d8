package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.presenter;

import com.dalvonor.kuaiqian.framework.core.network.volley.Response;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError;

/**
 * Volley error listener bound to a PwdLoginPresenter.
 */
final class CaptchaErrorListener implements Response.ErrorListener {
    final PwdLoginPresenter presenter;

    CaptchaErrorListener(PwdLoginPresenter pwdLoginPresenter) {

        this.presenter = pwdLoginPresenter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}

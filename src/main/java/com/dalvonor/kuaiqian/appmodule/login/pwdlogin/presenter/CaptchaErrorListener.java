/*
 * Receives Volley request errors for the password login presenter and keeps a reference to it, but
 * the handler body is empty, so a reported error changes no state.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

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

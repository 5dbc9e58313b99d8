/*
 * Error listener bound to a LoginPresenter. onErrorResponse ignores the VolleyError, so a failed
 * request changes neither the presenter's state nor the view.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.session;

import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError;

final class LoginPresenter$5 implements Response2.ErrorListener {
    final LoginPresenter presenter;

    LoginPresenter$5(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}

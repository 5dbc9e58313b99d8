package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import com.dalvonor.kuaiqian.data.b.request.RequestService;

/**
 * The fields are package-visible so LimitCallback can reach the view directly.
 */
public final class LimitPresenter {
    PasswordLimitContract.PasswordLimitView view;
    RequestService repository;

    public LimitPresenter(PasswordLimitContract.PasswordLimitView view, RequestService repository) {
        this.view = view;
        this.repository = repository;
    }
}

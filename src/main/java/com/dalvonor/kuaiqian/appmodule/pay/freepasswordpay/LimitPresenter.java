/*
 * Saves a chosen one-trade limit through RequestService.requestM149, with a new LimitCallback for
 * each call that reaches back to the view field.
 */
package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import com.dalvonor.kuaiqian.data.b.request.RequestService;
import com.dalvonor.kuaiqian.data.model.response.ResponseM149;

public final class LimitPresenter {
    PasswordLimitContract.PasswordLimitView view;
    RequestService repository;

    public LimitPresenter(PasswordLimitContract.PasswordLimitView view, RequestService repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * max goes in the sixth argument slot, which SettingPresenter.submitCode leaves empty.
     */
    public final void save(String max) {
        // M149 saves password-free payment (product 11 of type 10) on, with the chosen one-trade limit
        repository.requestM149("2", "10", "11", ResponseM149.STATUS_ON, "", max, new LimitCallback(this, view));
    }
}

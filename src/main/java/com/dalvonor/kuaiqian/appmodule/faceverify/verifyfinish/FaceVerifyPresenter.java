/*
 * Presenter for the verification result screens; each one builds its own AccountService and keeps
 * the UiCallback it reports to.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import com.dalvonor.kuaiqian.data.service.account.AccountService;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class FaceVerifyPresenter {
    UiCallback view;
    AccountService model;

    public FaceVerifyPresenter(UiCallback view) {
        this.model = new AccountService();
        this.view = view;
    }
}

/*
 * Sends the pay-setting switch state through RequestService.requestM149 and routes the reply to
 * the view through a new SettingCallback for each call.
 */
package com.dalvonor.kuaiqian.appmodule.pay.paysetting;

import com.dalvonor.kuaiqian.data.b.request.RequestService;
import com.edog.ELibrary;

public final class SettingPresenter {
    PaySettingContract.PaySettingView view;
    RequestService repository;

    static {
        ELibrary.getLibrary().i1("MTEzMA==");
    }

    public SettingPresenter(PaySettingContract.PaySettingView view, RequestService repository) {
        this.view = view;
        this.repository = repository;
    }

    public final void save() {
    }

    /**
     * code is STATUS_ON or STATUS_OFF, as chosen by onSendClicked; the limit slot is left empty
     * here, unlike LimitPresenter.save.
     */
    public final void submitCode(String code) {
        // M149 saves the password-free switch (product 11 of type 10) in the state given
        repository.requestM149("2", "10", "11", code, "", "", new SettingCallback(this, view));
    }
}

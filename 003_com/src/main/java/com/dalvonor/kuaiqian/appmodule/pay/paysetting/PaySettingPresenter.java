/*
 * Presenter for the payment settings screen that keeps the view and the QueryService model in
 * package-private fields, which PaySettingPresenter$1 reads; loadSettings and saveLimit are its
 * public operations.
 */
package com.dalvonor.kuaiqian.appmodule.pay.paysetting;

import com.dalvonor.kuaiqian.data.remote.query.QueryService;
import com.edog.ELibrary;

public final class PaySettingPresenter {
    static {
        ELibrary.getLibrary().i1("OTE0");
    }

    PaySettingContract.PaySettingView view;
    QueryService model;

    public PaySettingPresenter(PaySettingContract.PaySettingView view, QueryService model) {
        this.view = view;
        this.model = model;
    }

    public final void loadSettings() {
    }

    public final void saveLimit(String limit) {
    }
}

/*
 * Presenter for the auto-repay state. load builds an M186 request and sends it through
 * RequestFactory with an AutoRepayStatusCallback, which later writes the result to this
 * presenter's view field.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.creditcache.CreditImportStore;

public final class AutoRepayPresenter {
    CreditContract.CreditContractView view;
    CreditImportStore model;

    public AutoRepayPresenter(CreditContract.CreditContractView view, CreditImportStore model) {
        this.view = view;
        this.model = model;
    }

    /** M186: whether repaying by itself is on for the account, and from which card. */
    public final void load() {
        // The view is passed both as the presenter's display target and as the callback's
        // PageView.
        final AutoRepayStatusCallback callback = new AutoRepayStatusCallback(this, view);
        com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory.send(
                com.dalvonor.kuaiqian.data.model.request.AppRequestInit.initM186(), callback);
    }
}

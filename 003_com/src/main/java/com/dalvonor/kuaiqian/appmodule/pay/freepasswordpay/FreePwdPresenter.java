/*
 * Presenter for the free-password limit screen that stores the view and the QueryService model,
 * which FreePwdPresenter$1 reads to notify the view.
 */
package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import com.dalvonor.kuaiqian.data.remote.query.QueryService;

public final class FreePwdPresenter {
    QueryService model;
    FreePwdContract.FreePwdView view;

    public FreePwdPresenter(FreePwdContract.FreePwdView view, QueryService model) {
        this.view = view;
        this.model = model;
    }
}

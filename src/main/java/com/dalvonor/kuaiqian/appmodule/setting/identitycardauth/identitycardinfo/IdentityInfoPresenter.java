/*
 * Pairs an IdentityInfoView with a new OrderGateway created in the constructor. Both fields are
 * package-private, which is how IdentityInfoPresenter$1 reaches the view.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth.identitycardinfo;

import com.dalvonor.kuaiqian.data.a.order.OrderGateway;

public final class IdentityInfoPresenter {

    IdentityInfoContract.IdentityInfoView view;
    OrderGateway service;

    public IdentityInfoPresenter(IdentityInfoContract.IdentityInfoView view) {
        this.view = view;
        this.service = new OrderGateway();
    }
}

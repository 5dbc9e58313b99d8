package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import com.dalvonor.kuaiqian.module.pay.data.repository.PayOrderRepository;

/**
 * Joins the CVV2 view to the repository. The view is also what CVV2ChangePresenter$1 notifies.
 */
public final class CVV2ChangePresenter {
    PayOrderRepository dataManager;
    CVV2ChangeContract.CVV2ChangeView view;
    
    public CVV2ChangePresenter(final CVV2ChangeContract.CVV2ChangeView view, final PayOrderRepository dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }
}

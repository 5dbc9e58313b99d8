/*
 * Presenter that sends a CVV2 change request for the current pay type and passes success on to its
 * view.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.data.payorder.ResponseM314Callback;
import com.dalvonor.kuaiqian.module.pay.utils.PayRequestInit;

public final class CVV2ChangePresenter {
    PayOrderManager dataManager;
    CVV2ChangeContract.CVV2ChangeCallback view;
    
    public CVV2ChangePresenter(final CVV2ChangeContract.CVV2ChangeCallback view, final PayOrderManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    /** Sends the new CVV2 of the current card (M314); the view hears onCvv2Saved on success. */
    public final void saveCvv2(String cvv2) {
        // If detail or its current pay type is null, phoneNo and methodId reach initM314 as null
        // instead of throwing here.
        PaymentType payType = dataManager.detail == null ? null : dataManager.detail.getCurrentPayType();
        // onRetry is sent to the view before the request is built or executed.
        view.onRetry();
        ResponseHandler handler = new ResponseHandler(PayRequestInit.initM314(payType == null ? null : payType.phoneNo,
                payType == null ? null : payType.methodId, cvv2),
                new ResponseM314Callback(dataManager, new CVV2ChangePresenter$1(this, view)));
        // The handler is stored on the manager as resultLoader before execute, so the manager
        // holds the request in flight.
        dataManager.resultLoader = handler;
        handler.execute();
    }
}

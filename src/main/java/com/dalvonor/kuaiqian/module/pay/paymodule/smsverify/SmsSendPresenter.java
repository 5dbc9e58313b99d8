/*
 * Asks the shared order manager to send an SMS code, and tells the view through onRetry before the
 * request starts.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.smsverify;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM270;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;

public final class SmsSendPresenter implements SmsVerifyContract.Presenter {

    private SmsVerifyContract.View2 view;
    private PayOrderManager dataManager;

    public SmsSendPresenter(PayOrderManager manager, SmsVerifyContract.View2 patternView) {
        view = patternView;
        dataManager = manager;
    }

    @Override
    public final void requestSmsCode() {
        view.onRetry();
        // The anonymous subclass overrides nothing, so the response is handled by
        // BusinessCallback's own behavior for the given view.
        dataManager.requestSmsCode(new BusinessCallback<ResponseM270>(view) {
        });
    }
}

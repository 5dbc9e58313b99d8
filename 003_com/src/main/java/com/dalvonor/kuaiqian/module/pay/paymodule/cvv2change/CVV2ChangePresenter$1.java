/*
 * Callback task that, after the base class handles a GeneralResponse, tells the presenter's view
 * the CVV2 was changed. CVV2ChangePresenter wraps it in a ResponseM314Callback, so it fires only
 * when that handler passes a result on. It defines no error override.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.module.pay.data.model.response.GeneralResponse;

final class CVV2ChangePresenter$1 extends AbstractCallbackTask {
	
    final CVV2ChangePresenter presenter;
    
    CVV2ChangePresenter$1(final CVV2ChangePresenter presenter, final UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }
    
    @Override
    public final void onResult(final Object o) {
        super.onResult((GeneralResponse)o);
        this.presenter.view.onCvv2Changed();
    }
    
}

/*
 * Handles the CVV2 save response for CVV2ChangePresenter: it passes the page view to the base
 * callback and, on a result, tells the presenter's view that the save succeeded.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM314;

final class CVV2ChangePresenter$1 extends BusinessCallback {
    final CVV2ChangePresenter presenter;

    CVV2ChangePresenter$1(CVV2ChangePresenter presenter, PageView pageView) {
        super(pageView);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        // The result is cast to ResponseM314, so a result of any other type throws
        // ClassCastException before onCvv2Saved runs.
        super.onResult((ResponseM314)result);
        this.presenter.view.onCvv2Saved();
    }
}

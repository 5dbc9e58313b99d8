/*
 * Passes a remittance info response to the offline remit view through the presenter's view field,
 * after the base callback handling has run. The data is cast to ResponseM292, so the request must
 * produce that type.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import com.dalvonor.kuaiqian.data.model.response.ResponseM292;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class RemitInfoCallback extends BusinessCallback {
    final BillPresenterImpl presenter;

    RemitInfoCallback(BillPresenterImpl presenter, PageView pageView) {
        super(pageView);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object data) {
        ResponseM292 result = (ResponseM292) data;
        super.onResult(result);
        presenter.view.showRemitInfo(result);
    }

}

/*
 * Takes the total-amount reply, runs the base reply handling, and passes the amount to the view's
 * showTotalAmount, which in turn starts the occupation query.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.data.model.response.ResponseM306;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class TotalAmountCallback extends BusinessCallback {

    final AccountDetailPresenter presenter;

    TotalAmountCallback(AccountDetailPresenter presenter, PageView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        ResponseM306 response = (ResponseM306) result;
        super.onResult(response);
        presenter.view.showTotalAmount(response.getTotalAmt());
    }

}

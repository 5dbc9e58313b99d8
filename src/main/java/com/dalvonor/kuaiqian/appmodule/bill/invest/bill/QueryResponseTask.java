package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import com.dalvonor.kuaiqian.data.model.response.FinaprodQueryResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

/**
 * Callback task for the product query: it forwards the result to the base task, then passes it to
 * the presenter's view through showResponse as FinaprodQueryResponse.
 */
final class QueryResponseTask extends AbstractCallbackTask {
    final BillPresenter presenter;

    QueryResponseTask(BillPresenter owner, UiCallback uiCallback) {
        // Uses the one-argument base constructor, where BillInfoTask passes false as a second
        // argument.
        super(uiCallback);
        this.presenter = owner;
    }

    @Override
    public final void onResult(Object object) {
        // A non-matching result throws ClassCastException here; object stays typed as Object, so
        // showResponse needs the second cast.
        object = (FinaprodQueryResponse) object;
        super.onResult(object);
        this.presenter.view.showResponse((FinaprodQueryResponse) object);
    }
}

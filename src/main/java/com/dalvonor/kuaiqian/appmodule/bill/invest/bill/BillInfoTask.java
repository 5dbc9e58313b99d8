package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

/**
 * Callback task for the bank card lookup: it gives the result to the base task first, then passes
 * it to the presenter's view as BankCardInfo. Unlike QueryResponseTask, it passes false as the
 * base constructor's second argument.
 */
final class BillInfoTask extends AbstractCallbackTask {
    final BillPresenter presenter;

    BillInfoTask(BillPresenter owner, UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = owner;
    }

    @Override
    public final void onResult(Object object) {
        // The cast throws ClassCastException if the result is not a BankCardInfo, though null
        // passes. Assigning back to object keeps its static type Object, hence the second cast
        // below.
        object = (BankCardInfo) object;
        super.onResult(object);
        this.presenter.view.showBillInfo((BankCardInfo) object);
    }
}

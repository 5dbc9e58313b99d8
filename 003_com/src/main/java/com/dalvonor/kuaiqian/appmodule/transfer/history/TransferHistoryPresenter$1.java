/*
 * Callback for the history request: it casts the result to a raw List, lets AbstractCallbackTask
 * handle it first, then forwards the same list to the view.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.history;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseView;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.List;

final class TransferHistoryPresenter$1 extends AbstractCallbackTask {
    final TransferHistoryPresenter presenter;

    TransferHistoryPresenter$1(TransferHistoryPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        List list = (List) result;
        super.onResult(list);
        // There is no null check here, so a null result reaches onHistoryLoaded as it is.
        presenter.view.onHistoryLoaded(list);
    }
}

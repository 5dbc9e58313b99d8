/*
 * Callback task that, once a Boolean result arrives, reads the session key from the presenter's
 * data source, shows it on the presenter's view and records it as selection 6.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SessionKeyTask extends AbstractCallbackTask {

    final BillPagePresenter presenter;

    SessionKeyTask(BillPagePresenter presenter, UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object resultObj) {
        // Throws ClassCastException if the result is not a Boolean.
        Boolean result = (Boolean) resultObj;
        // The base class handles the result before the presenter is touched.
        super.onResult(result);

        // A null result throws NullPointerException on unboxing; false shows and records nothing.
        if (result) {
            String message = presenter.dataSource.getSessionKey();
            presenter.view.showMessage2(message);
            presenter.selectedIds.add(Integer.valueOf(6));
            presenter.selectedNames.put(6, message);
        }
    }
}

/*
 * Callback task that turns a status reply into whether the presenter's view shows the demand
 * option.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import com.dalvonor.kuaiqian.data.model.response.StatusResponse2;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class DemandStatusCallback extends AbstractCallbackTask
{
    final SelectBankCardPresenter presenter;

    DemandStatusCallback(final SelectBankCardPresenter owner, final UiCallback uiCallback)
    {
        super(uiCallback, false);
        presenter = owner;
    }

    /* (non-Javadoc)
     * @see com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask#onResult(java.lang.Object)
     */
    @Override
    public void onResult(final Object data)
    {
        // Assumes the reply is a StatusResponse2; any other type throws ClassCastException.
        final StatusResponse2 response = (StatusResponse2)data;
        super.onResult(response);
        // Only the exact string "true" shows the option; null or any other value hides it.
        final boolean showable = "true".equals(response.status);
        presenter.view.showDemandAvailable(showable);
    }
}

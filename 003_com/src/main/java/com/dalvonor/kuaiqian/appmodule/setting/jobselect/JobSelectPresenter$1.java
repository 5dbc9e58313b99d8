/*
 * Callback task for the job presenter. When a result arrives, it casts it to PlainMbpResponse,
 * passes it to the base handler, and then calls showError on the presenter's view.
 */
package com.dalvonor.kuaiqian.appmodule.setting.jobselect;

import com.dalvonor.kuaiqian.data.model.response.PlainMbpResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class JobSelectPresenter$1 extends AbstractCallbackTask {
    final JobSelectPresenter presenter;

    JobSelectPresenter$1(JobSelectPresenter jobSelectPresenter, UiCallback callback) {
        super(callback);
        presenter = jobSelectPresenter;
    }

    @Override
    public final void onResult(Object obj) {
        super.onResult((PlainMbpResponse) obj);
        // This runs after the base handler, through the package-visible view field of the
        // presenter.
        presenter.view.showError();
    }
}

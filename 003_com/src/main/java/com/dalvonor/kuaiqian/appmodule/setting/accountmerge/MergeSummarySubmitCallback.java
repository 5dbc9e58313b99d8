/*
 * On a Boolean result from the summary submit task, runs base handling and moves the summary view
 * to its review state.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class MergeSummarySubmitCallback extends AbstractCallbackTask {
    final MergeSummaryPresenter presenter;

    MergeSummarySubmitCallback(MergeSummaryPresenter mergeSummaryPresenter, UiCallback uiCallback) {
        super(uiCallback);
        presenter = mergeSummaryPresenter;
    }

    @Override
    public final void onResult(Object result) {
        // The result is cast but never inspected, so false also leads to showReview.
        super.onResult((Boolean) result);
        presenter.view.showReview();
    }
}

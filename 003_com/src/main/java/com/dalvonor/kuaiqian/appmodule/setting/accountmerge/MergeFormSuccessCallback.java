/*
 * Finishes a successful merge: after base handling of the Boolean result it hands
 * ACCOUNT_MERGE_SUCCESS to the org.greenrobot.eventbus call, resets the manager's merge options if
 * they exist, and shows success on the form view.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.framework.business.a.AccountMergeEvents;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class MergeFormSuccessCallback extends AbstractCallbackTask {
    final MergeFormPresenter presenter;

    MergeFormSuccessCallback(MergeFormPresenter mergeFormPresenter, UiCallback uiCallback) {
        super(uiCallback);
        presenter = mergeFormPresenter;
    }

    @Override
    public final void onResult(Object result) {
        // The cast means a non-Boolean result throws ClassCastException before any later step
        // runs.
        super.onResult((Boolean) result);
        org.greenrobot.eventbus.c.a().e(AccountMergeEvents.AccountMergeState.ACCOUNT_MERGE_SUCCESS);
        // model.options may still be null if no options were ever assigned.
        if (presenter.model.options != null) {
            presenter.model.options.reset();
        }
        // showSuccess runs whether or not options existed.
        presenter.view.showSuccess();
    }
}

/*
 * Handles the bind-email result: after the base task processes the BindEmailResponse, the
 * presenter's view is told the email is bound.
 */
package com.dalvonor.kuaiqian.appmodule.setting.bindingemail;

import com.dalvonor.kuaiqian.data.model.response.BindEmailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class BindingEmailPresenter$2 extends AbstractCallbackTask {
    final BindingEmailPresenter presenter;

    BindingEmailPresenter$2(final BindingEmailPresenter presenter, final UiCallback uiCallback) {
        this.presenter = presenter;
        super(uiCallback);
    }

    @Override
    public void onResult(final Object o) {
        super.onResult((Object)(BindEmailResponse)o);
        // Reached only if the cast and super.onResult complete without throwing.
        this.presenter.view.onEmailBound();
    }
}

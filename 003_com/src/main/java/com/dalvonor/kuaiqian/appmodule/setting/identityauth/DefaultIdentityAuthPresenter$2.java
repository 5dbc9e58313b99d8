/*
 * Handles a status check. A status of exactly "true" tells the view authentication passed, and
 * anything else shows the response message as an error. showProgress is called in both cases.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import com.dalvonor.kuaiqian.data.model.response.StatusResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class DefaultIdentityAuthPresenter$2 extends AbstractCallbackTask {
    final DefaultIdentityAuthPresenter presenter;

    DefaultIdentityAuthPresenter$2(final DefaultIdentityAuthPresenter presenter, final UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }

    @Override
    public void onResult(final Object o) {
        super.onResult((Object)(StatusResponse)o);
        // The literal is on the left, so a null status counts as failure instead of throwing.
        if("true".equals(((StatusResponse)o).status)){
            this.presenter.view.onAuthPassed();
        }else{
            this.presenter.view.showError(((StatusResponse)o).msg);
        }
        this.presenter.view.showProgress();

    }
}

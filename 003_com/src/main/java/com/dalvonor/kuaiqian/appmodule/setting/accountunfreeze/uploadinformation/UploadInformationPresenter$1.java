/*
 * Handles the result of a card-option request. The base task processes the result first, then the
 * start date from the CardOptionResponse is passed to the presenter's view.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import com.dalvonor.kuaiqian.data.model.response.CardOptionResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class UploadInformationPresenter$1 extends AbstractCallbackTask {
    final UploadInformationPresenter presenter;

    UploadInformationPresenter$1(final UploadInformationPresenter presenter, final UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }

    @Override
    public void onResult(final Object o) {
        // The cast runs before super.onResult, so a result of any other type throws
        // ClassCastException and the base task never sees it.
        super.onResult((Object)(CardOptionResponse)o);
        this.presenter.view.showStartDate(((CardOptionResponse)o).startDate);
    }

}

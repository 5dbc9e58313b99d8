/*
 * Copies fields of a PersonalInfoResponse into the presenter, then asks the view to draw the
 * stored groups and titles with two of those values.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import com.dalvonor.kuaiqian.data.model.response.PersonalInfoResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class DefaultIdentityAuthPresenter$3 extends AbstractCallbackTask {
    final DefaultIdentityAuthPresenter presenter;

    DefaultIdentityAuthPresenter$3(final DefaultIdentityAuthPresenter presenter, final UiCallback uiCallback) {
        // Built with a second constructor argument of false, unlike the other tasks here.
        super(uiCallback, false);
        this.presenter = presenter;
    }

    @Override
    public void onResult(final Object o) {
        super.onResult((Object)(PersonalInfoResponse)o);
        // status is stored as identityNumber, signFlag as authStatus and endTime as realName; only
        // the first two reach the view.
        this.presenter.identityNumber = ((PersonalInfoResponse)o).status;
        this.presenter.authStatus = ((PersonalInfoResponse)o).signFlag;
        this.presenter.realName = ((PersonalInfoResponse)o).endTime;
        this.presenter.view.showAuthGroups(this.presenter.groups, this.presenter.groupTitles, this.presenter.identityNumber, this.presenter.authStatus);
    }
}

/*
 * Callback task for the account summary request. When it succeeds, it passes the response to the
 * base handler, stores the account in the presenter, shows it on the view and ends the refresh. It
 * is built with false as the second base argument, and it overrides onFailure, which takes a
 * message and the request wrapper.
 */
package com.dalvonor.kuaiqian.appmodule.setting.personalcenter;

import com.dalvonor.kuaiqian.data.model.response.AccountSummaryResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class PersonalCenterPresenter$1 extends AbstractCallbackTask {
    final PersonalCenterPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTMwMQ==");
    }

    PersonalCenterPresenter$1(PersonalCenterPresenter personalCenterPresenter, UiCallback uiCallback) {
        super(uiCallback, false);
        presenter = personalCenterPresenter;
    }

    @Override
    public final void onFailure(String str, RequestWrapper requestWrapper) {
    }

    @Override
    public final void onResult(Object obj) {
        AccountSummaryResponse response = (AccountSummaryResponse) obj;
        super.onResult(response);
        // Stored before showing, so presenter.userInfo already matches what the view receives.
        presenter.userInfo = response.account;
        presenter.view.showUserInfo(presenter.userInfo);
        // The refresh ends only after the view has the new data.
        presenter.view.finishRefresh();
    }
}

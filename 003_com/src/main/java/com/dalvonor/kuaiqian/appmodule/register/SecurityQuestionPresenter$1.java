/*
 * Callback task that a SecurityQuestionPresenter runs for a user-flag query. On a result it hides
 * the presenter's view, then maps the reply's result code to one view method. Code "00" also
 * initializes the session user for the presenter's phone number.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.data.model.response.UserFlagResponse;
import com.dalvonor.kuaiqian.data.remote.session.SessionHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class SecurityQuestionPresenter$1 extends AbstractCallbackTask {

    final SecurityQuestionPresenter presenter;

    static {
        ELibrary.getLibrary().i1("OTg1");
    }

    SecurityQuestionPresenter$1(SecurityQuestionPresenter securityQuestionpresenter, UiCallback uicallback) {
        super(uicallback, false);
        presenter = securityQuestionpresenter;
    }

    @Override
    public void onError(String code, RequestWrapper response) {

    }

    @Override
    public void onResult(Object response) {
        // The response must be a UserFlagResponse, or the cast throws ClassCastException before
        // super.onResult runs.
        UserFlagResponse userFlagResponse = (UserFlagResponse) response;
        super.onResult(response);
        presenter.view.setVisible(false);
        // Codes are checked in order: "00" means success, and C05P05Z, C05P06Z, C05P07Z and
        // C05P04Z each go to their own view method. Any other code shows the reply's message.
        if ("00".equals(userFlagResponse.getResultCode())) {
            SessionHelper.initUser(presenter.phoneNo);
            presenter.view.showSuccess(presenter.phoneNo);
        } else if ("C05P05Z".equals(userFlagResponse.getResultCode())) {
            presenter.view.showAuthRequired();
        } else if ("C05P06Z".equals(userFlagResponse.getResultCode())) {
            presenter.view.showCardLocked();
        } else if ("C05P07Z".equals(userFlagResponse.getResultCode())) {
            presenter.view.showCardExpired();
        } else if ("C05P04Z".equals(userFlagResponse.getResultCode())) {
            // C05P04Z shows text looked up through SessionHelper rather than the reply's message.
            presenter.view.showLinkedMessage(SessionHelper.lookup("BC000T000042"));
        } else {
            presenter.view.showNotice(userFlagResponse.message);
        }
    }
}

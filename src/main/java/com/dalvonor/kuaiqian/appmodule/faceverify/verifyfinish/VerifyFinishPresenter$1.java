package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM011;

/**
 * Callback for the M011 user-info request sent by VerifyFinishPresenter; each result is merged
 * into the current UserSession content. Errors are not overridden and stay with BusinessCallback.
 */
final class VerifyFinishPresenter$1 extends BusinessCallback {
    final VerifyFinishPresenter val$presenter;

    VerifyFinishPresenter$1(VerifyFinishPresenter verifyFinishPresenter, PageView pageView) {
        super(pageView, false);
        this.val$presenter = verifyFinishPresenter;
    }

    @Override
    public final void onResult(Object object) {
        // The cast assumes the result is a ResponseM011 and throws otherwise. When there is no
        // session instance, the result is dropped after the base handling.
        ResponseM011 serverResponse = (ResponseM011) object;
        super.onResult(serverResponse);
        if (UserSession.getInstance() != null) {
            UserSession.applyUserInfo(UserSession.getInstance().content, serverResponse);
        }
    }
}

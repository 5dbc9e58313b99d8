/*
 * Task that receives an account-info response for FaceVerifyPresenter. It hands the result to
 * AbstractCallbackTask's own handling, then stores it for the logged-in user through UserManager,
 * keyed by that user's ID.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;

final class FaceVerifyPresenter$1 extends AbstractCallbackTask {
    final FaceVerifyPresenter presenter;

    FaceVerifyPresenter$1(FaceVerifyPresenter presenter, UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object object) {
        // The cast throws ClassCastException if this task ever receives a result that is not an
        // AccountInfoResponse.
        AccountInfoResponse response = (AccountInfoResponse) object;
        // Base handling runs first; the stored account info is updated only after it returns
        // without throwing.
        super.onResult(response);
        // Store the new account info for the logged-in user
        if (UserManager.getUser() != null) {
            // With no logged-in user, this method keeps the response nowhere.
            UserManager.updateAccountInfo(UserManager.getUser().userId, response);
        }
    }
}

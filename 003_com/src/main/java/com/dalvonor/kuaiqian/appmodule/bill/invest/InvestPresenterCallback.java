/*
 * Receives a boolean result from an asynchronous task and passes it to the base callback. It then
 * hands the value to the invest presenter to update tab visibility, and stores it on the current
 * user profile when a user is present.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.business.user.model.UserProfile;

final class InvestPresenterCallback extends AbstractCallbackTask {

    private final InvestPresenterImpl presenter;

    InvestPresenterCallback(InvestPresenterImpl presenter, UiCallback callback) {
        super(callback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object data) {
        // The cast assumes the task delivers a Boolean; any other type throws ClassCastException,
        // and a null value makes booleanValue throw NullPointerException after the base callback
        // has already run.
        Boolean result = (Boolean) data;
        super.onResult(result);
        this.presenter.updateTabVisibility(result.booleanValue());
        // Keep the result on the current user as well
        UserProfile userProfile;
        // With no current user the profile update is skipped, but the tab update above has already
        // happened.
        if((userProfile = UserManager.getCurrentUser()) != null) {
            userProfile.tokenExpired = result;
        }
    }
}

/*
 * Business callback that, after the base handling of a String result, posts a LOGIN UserInfoEvent
 * on the default EventBus, so subscribers learn that a user has logged in.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.presenter;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;

public final class LoginSuccessCallback extends BusinessCallback {
    final PwdLoginPresenter presenter;

    public LoginSuccessCallback(PwdLoginPresenter pwdLoginPresenter, PageView pageView) {
        super(pageView);

        this.presenter = pwdLoginPresenter;
    }

    @Override
    public final void onResult(Object result) {
        // A result that is not a String fails this cast with a ClassCastException before the event
        // is posted.
        result = (String) result;
        super.onResult(result);
        EventBus.getDefault().post(new UserInfoEvent(UserInfoEvent.Type.LOGIN));
    }
}

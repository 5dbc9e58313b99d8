/*
 * Callback that, on a result, runs the base BusinessCallback handling with the argument cast to
 * String and then posts a UserInfoEvent of type UPDATED.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;

public final class SmsLoginPresenter$3 extends BusinessCallback {

    final SmsLoginPresenter presenter;

    public SmsLoginPresenter$3(SmsLoginPresenter presenter, PageView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object arg) {
        // The cast throws ClassCastException if the result is not a String.
        super.onResult((String) arg);
        EventBus.getDefault().post(new UserInfoEvent(UserInfoEvent.Type.UPDATED));
    }
}

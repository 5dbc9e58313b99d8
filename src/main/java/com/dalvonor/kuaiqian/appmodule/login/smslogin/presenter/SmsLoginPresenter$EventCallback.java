/*
 * After each result, runs the base-class result handling and then posts a new SyncEvent to the
 * default EventBus, so registered subscribers can react.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.event.SyncEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 更新回调
 */
public final class SmsLoginPresenter$EventCallback extends AbstractCallbackTask
{
    final SmsLoginPresenter presenter;

    public SmsLoginPresenter$EventCallback(SmsLoginPresenter presenter, UiCallback view)
    {
        // Uses the single-argument base constructor, unlike the login and send-code callbacks.
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result)
    {
        // Because of the cast, a non-String result throws ClassCastException before the event is
        // posted.
        super.onResult((String) result);
        EventBus.getDefault().post(new SyncEvent());
    }
}

/*
 * Reports the send-code result to the presenter's view, where a successful result string is passed
 * to showCodeSent as the phone.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 发送验证码的回调
 */
public final class SmsLoginPresenter$SendCodeCallback extends AbstractCallbackTask<String, RequestWrapper>
{
    final SmsLoginPresenter presenter;

    static
    {
        ELibrary.getLibrary().i1("ODc0");
    }

    public SmsLoginPresenter$SendCodeCallback(SmsLoginPresenter presenter, UiCallback paramUiCallback)
    {
        super(paramUiCallback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(String phone)
    {
        super.onResult(phone);
        presenter.view.showCodeSent(phone);

    }

    /**
     * This override neither calls super nor touches the view, so base-class error handling does
     * not run for this request.
     */
    @Override
    public final void onError(String errorCode, RequestWrapper request)
    {
    }
}

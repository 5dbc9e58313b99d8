/*
 * Callback task tied to a PayPswPresenter. On a true result it encrypts the stored text with
 * RsaCrypto and passes it to the presenter's view through showEncrypted. Errors are ignored.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;

final class PayPswVerifyTask extends AbstractCallbackTask<RequestWrapper> {

    final PayPswPresenter  presenter;
    final String   text;
    
    PayPswVerifyTask(PayPswPresenter presenter, UiCallback callback, final String s) {
        super(callback, false);
        this.presenter = presenter;
        this.text = s;
    }

    @Override
    public final void onError(String errorCode, RequestWrapper requestWrapper) { }

    @Override
    public final void onResult(Object result) {
        // The result is expected to be a Boolean, and it is handed to the base onResult before the
        // check.
        Boolean exist = (Boolean)result;
        super.onResult(exist);
        // 结果为 true 时回传加密后的文本
        if (exist) {
            presenter.view.showEncrypted(RsaCrypto.encrypt(text));
        }
    }
}

/*
 * Sends the email-binding request built from the signed-in session. requestEmailCode adds one
 * channel item holding the typed address and the given value to the session order, then loads the
 * order by its signature.
 */
package com.dalvonor.kuaiqian.appmodule.setting.bindingemail;

import com.dalvonor.kuaiqian.data.bankdata.BankCallbacks;
import com.dalvonor.kuaiqian.data.bankdata.EmailBindRequestCallback;
import com.dalvonor.kuaiqian.framework.business.account.UserDao;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;

public final class BindingEmailPresenter {
    final BankCallbacks callbacks;
    BindingEmailContract.BindingEmailView view;

    public BindingEmailPresenter(BindingEmailContract.BindingEmailView view) {
        this.view = view;
        callbacks = new BankCallbacks();
    }

    public final void requestEmailCode(String code) {
        PaymentOrder optional = UserSession.getInstance();
        // Without a session nothing is sent; otherwise each call appends one more item to the
        // shared channels list.
        if (optional != null) {
            PaymentOrder.Item item = new PaymentOrder.Item();
            item.code = "1";
            item.value = code;
            item.name = this.view.getEmail();
            optional.channels.add(item);
            new UserDao().loadAndConsume(optional.getSignature(),
                    new EmailBindRequestCallback(callbacks, view.getEmail(), code));


        }
    }
}

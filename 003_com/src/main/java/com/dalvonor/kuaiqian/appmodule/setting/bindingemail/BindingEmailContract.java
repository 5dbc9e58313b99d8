/*
 * Contract for the email-binding screen: the view is a UiCallback that is told when the email has
 * been bound.
 */
package com.dalvonor.kuaiqian.appmodule.setting.bindingemail;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface BindingEmailContract {
    interface BindingEmailView extends UiCallback {

        void onEmailBound();

        String refreshCards();
    }
}

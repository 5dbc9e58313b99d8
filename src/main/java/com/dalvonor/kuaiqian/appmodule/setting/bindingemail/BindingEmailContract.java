/*
 * Declares the two calls the email-binding presenter and callbacks make on the screen.
 */
package com.dalvonor.kuaiqian.appmodule.setting.bindingemail;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface BindingEmailContract {
    interface BindingEmailView extends PageView {
        void onCodeSent();

        String getEmail();
    }
}

/*
 * Contract for the diploma success screen. The view adds showMessage9 to the PageView methods, and
 * the presenter exposes a single onVerified call.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.success;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface DiplomaAuthContract {
    interface DiplomaAuthView extends PageView {
        void showMessage9(String msg);
    }

    interface DiplomaAuthPresenter {
        void onVerified();
    }
}

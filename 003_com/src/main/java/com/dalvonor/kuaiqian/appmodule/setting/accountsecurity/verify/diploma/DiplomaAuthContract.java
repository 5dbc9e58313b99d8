/*
 * Contract between the diploma form and its presenter. The form submits four text values, and the
 * presenter can move the form on to its success screen.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface DiplomaAuthContract {
    interface DiplomaAuthView extends UiCallback {
        void navigateToSuccess();
    }

    interface OnInfoSubmitListener {
        void onSubmit(String area, String schoolName, String diploma, String graduateTime);
    }
}

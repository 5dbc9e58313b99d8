/*
 * Declares the view that the identity info confirm screen implements: a progress toggle and an
 * error display, on top of UiCallback.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth.identitycardinfo;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface IdentityInfoContract {

    interface IdentityInfoView extends UiCallback {
        void showProgress(boolean isShow);
        void showError(String msg);
    }
}

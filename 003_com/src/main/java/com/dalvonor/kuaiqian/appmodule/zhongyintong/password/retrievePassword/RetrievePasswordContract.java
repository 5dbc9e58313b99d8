package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class RetrievePasswordContract {

    /**
     * Package-private, so only types in this package can implement the view.
     */
    interface RetrievePasswordView extends UiCallback {

        void showMessage(String text);

        void onSuccess();

        void onFailure();

        void onResetComplete();
    }
}

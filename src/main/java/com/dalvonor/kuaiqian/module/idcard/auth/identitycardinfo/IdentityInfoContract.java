package com.dalvonor.kuaiqian.module.idcard.auth.identitycardinfo;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface IdentityInfoContract {
    /**
     * Callbacks that the verify response drives after submission.
     */
    interface IdentityInfoView extends PageView {
        void showLoading();

        void showRetryDialog(String message);

        // call finishing page and set final verified result to back page
        void onVerifyResult(boolean verified);
    }
}

/*
 * Handles the M210 reply: after base handling, it stores the status in FaceVerify and tells the
 * presenter's view which state to show.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM210;
import com.dalvonor.kuaiqian.framework.business.verify.FaceVerify;

final class FaceVerifyStatusCallback extends BusinessCallback {

    final FaceVerifyPresenter presenter;

    FaceVerifyStatusCallback(FaceVerifyPresenter presenter,
                             PageView callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object ob) {
        ResponseM210 response = (ResponseM210) ob;
        super.onResult(response);
        String status = response.getStatus();
        // Any status other than "true", null included, stores false. The view changes only for the
        // exact strings "true" and "false", so any other status leaves it as it was.
        FaceVerify.setFaceVerify("true".equals(status));
        if ("true".equals(status)) {
            presenter.callback.onFaceVerifyStatus(true);
        } else if ("false".equals(status)) {
            presenter.callback.onFaceVerifyStatus(false);
        }
    }
}

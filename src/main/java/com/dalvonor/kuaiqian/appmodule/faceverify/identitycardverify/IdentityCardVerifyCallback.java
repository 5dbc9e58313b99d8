/*
 * Handles the M208 reply to the name and ID check. After base handling, a status of exactly "true"
 * moves the view on to the liveness step through onSendClicked. Any other status, null included,
 * shows the server's message as a toast.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import com.dalvonor.kuaiqian.data.model.response.ResponseM208;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class IdentityCardVerifyCallback extends BusinessCallback {

    final IdentityCardVerifyPresenter presenter;

    IdentityCardVerifyCallback(IdentityCardVerifyPresenter presenter,
                               PageView callback){
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object ob){
        ResponseM208 response = (ResponseM208) ob;
        super.onResult(response);
        if ("true".equals(response.getStatus())) {
            presenter.callback.onSendClicked();
        } else {
            presenter.callback.showToast(response.getResponseMsg());
        }
    }

}

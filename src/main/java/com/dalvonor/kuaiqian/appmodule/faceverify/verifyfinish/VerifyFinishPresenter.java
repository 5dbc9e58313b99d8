/*
 * Refreshes the user info after face verification finishes. refreshUserInfo sends an M011 request
 * through RequestFactory, wrapping VerifyFinishPresenter$1 in a ResponseClient4 that also holds
 * this presenter's ResponseClient.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.responseclient.ResponseClient;
import com.dalvonor.kuaiqian.data.responseclient.ResponseClient4;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public final class VerifyFinishPresenter {
    PageView context;
    /**
     * One client per presenter, shared by every refreshUserInfo call.
     */
    ResponseClient model = new ResponseClient();

    public VerifyFinishPresenter(PageView context) {
        this.context = context;
    }

    /** Fetches the user info again (M011), so the session shows the verified face. */
    public void refreshUserInfo() {
        RequestFactory.send(AppRequestInit.initM011(), new ResponseClient4(model, new VerifyFinishPresenter$1(this, context)));
    }
}

package com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish;

import com.dalvonor.kuaiqian.data.responseclient.ResponseClient;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

/**
 * Each presenter creates its own ResponseClient once and keeps the page it serves.
 */
public final class VerifyFinishPresenter {
    PageView context;
    ResponseClient model = new ResponseClient();

    public VerifyFinishPresenter(PageView context) {
        this.context = context;
    }
}

/*
 * Turns the reply to the card activation request into updates on the presenter's current view.
 * When a view is present, both paths call onAttachedLoad first; success then logs an event and
 * reports activation, and failure shows the server's message.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.active;

import com.dalvonor.kuaiqian.data.model.response.ResponseM277;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

final class ActiveCallback extends BusinessCallback<ResponseM277> {

    ActiveCallback(ActivePresenter presenter, PageView pageView){
        super(pageView, false);
        this.presenter = presenter;
    }

    final ActivePresenter presenter;

    /**
     * The view is read from the presenter when the reply arrives, so if it is null at that moment
     * only super's handling runs.
     */
    @Override
    public void onResult(ResponseM277 result) {
        super.onResult(result);
        if(presenter.view != null){
            StatAgent.onEventSimple("shitikajihuo_chenggong");
            presenter.view.onAttachedLoad();
            presenter.view.onActiveSuccess();
        }
    }

    @Override
    public void onError(String type, BaseResponse response) {
        super.onError(type, response);
        if(presenter.view != null){
            presenter.view.onAttachedLoad();
            presenter.view.showError(response.getResponseMsg());
        }
    }
}

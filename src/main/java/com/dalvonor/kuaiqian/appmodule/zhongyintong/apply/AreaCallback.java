/*
 * Passes the area request's reply map to the view's showAreas and its failure message to
 * showSubmitError, in both cases after super's handling.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

import java.util.Map;

final class AreaCallback extends BusinessCallback<Map> {
    AreaCallback(ApplyPresenter presenter, PageView pageView) {
        super(pageView, false);
        this.presenter = presenter;
    }

    final ApplyPresenter presenter;

    /**
     * The raw Map reaches showAreas unchecked. Its keys are String arrays, which Java compares by
     * identity, so the view must iterate the entries rather than look keys up by content.
     */
    @Override
    public void onResult(Map result) {
        super.onResult(result);
        if (presenter.view != null) {
            presenter.view.showAreas(result);
        }
    }

    @Override
    public void onError(String type, BaseResponse response) {
        super.onError(type, response);
        if (presenter.view != null) {
            presenter.view.showSubmitError(response.getResponseMsg());
        }
    }
}

/*
 * Reports the outcome of the application submit request to the presenter's current view: success
 * calls onSubmitSuccess, and failure shows the response message through showError.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import com.dalvonor.kuaiqian.data.model.response.ResponseM276;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

final class SubmitCallback extends BusinessCallback<ResponseM276> {
    SubmitCallback(ApplyPresenter presenter, PageView pageView) {
        super(pageView, false);
        this.presenter = presenter;
    }

    final ApplyPresenter presenter;

    /**
     * super.onResult runs before the view is told, and this override reads nothing from result
     * itself.
     */
    @Override
    public void onResult(ResponseM276 result) {
        super.onResult(result);
        if (presenter.view != null) {
            presenter.view.onSubmitSuccess();
        }
    }

    @Override
    public void onError(String type, BaseResponse response) {
        super.onError(type, response);
        if (presenter.view != null) {
            presenter.view.showError(response.getResponseMsg());
        }
    }
}

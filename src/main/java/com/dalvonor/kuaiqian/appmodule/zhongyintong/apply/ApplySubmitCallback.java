/*
 * Callback for the apply request. It passes the NoticeAckResponse to AbstractCallbackTask, then
 * signals onApplySuccess to the presenter's view if one is still held. Both onError overloads end
 * in the RequestWrapper version.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import com.dalvonor.kuaiqian.data.model.response.NoticeAckResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class ApplySubmitCallback extends AbstractCallbackTask {

    static {
        ELibrary.getLibrary().i1("MTM3OQ==");
    }

    final ZhongYinTongApplyPresenter presenter;

    ApplySubmitCallback(ZhongYinTongApplyPresenter presenter, UiCallback callback) {
        super(callback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        // A result that is not a NoticeAckResponse throws ClassCastException here, so the view is
        // never told of success.
        super.onResult((NoticeAckResponse) result);
        if (presenter.view != null) {
            presenter.view.onApplySuccess();
        }
    }

    @Override
    public final void onError(String desc, RequestWrapper wrapper) {

    }

    @Override
    public final void onError(String desc, Object wrapper) {
        onError(desc, (RequestWrapper) wrapper);
    }
}

/*
 * Network callback for card activation. It hands the SignAckResponse to AbstractCallbackTask
 * first. If the presenter still holds a view, it then records a success stat event and drives the
 * view in order: hideProgress, then onActiveSuccess. Both onError overloads end in the
 * RequestWrapper version.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.active;

import com.dalvonor.kuaiqian.data.model.response.SignAckResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class ActiveCallback extends AbstractCallbackTask {

    static {
        ELibrary.getLibrary().i1("MTM3NA==");
    }

    final ZhongYinTongActivePresenter presenter;

    ActiveCallback(ZhongYinTongActivePresenter presenter, UiCallback callback) {
        super(callback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        // A result that is not a SignAckResponse throws ClassCastException here, before the stat
        // event or any view call.
        super.onResult((SignAckResponse) result);
        // A null view skips the stat event and every UI call, so a late result touches no screen.
        if (presenter.view != null) {
            StatAgent.sendEventNoMessage("shitikajihuo_chenggong");
            presenter.view.hideProgress();
            presenter.view.onActiveSuccess();
        }
    }


    @Override
    public final void onError(String desc, RequestWrapper wrapper) {

    }

    @Override
    public final void onError(String desc, Object wrapper) {
        // Routes the untyped overload to the RequestWrapper one. A wrapper of any other type
        // throws ClassCastException.
        onError(desc, (RequestWrapper) wrapper);
    }

}

/*
 * Callback for the area-list request. The result is cast to a map from String arrays to lists of
 * String arrays and handed to AbstractCallbackTask. It then goes to the view's showAreas, skipped
 * when the presenter's view is null.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

final class AreaListCallback extends AbstractCallbackTask {

    static {
        ELibrary.getLibrary().i1("MTM4MA==");
    }

    final ZhongYinTongApplyPresenter presenter;

    AreaListCallback(ZhongYinTongApplyPresenter presenter, UiCallback callback) {
        super(callback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        // The cast is unchecked: only the Map type is tested at run time. Wrong key or element
        // types therefore fail later, where the keys or lists are read.
        Map<String[], List<String[]>> area = (Map<String[], List<String[]>>) result;
        super.onResult(area);
        if (presenter.view != null) {
            presenter.view.showAreas(area);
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

/*
 * Request callback that stores share options on a CreditPresenter. onResult casts the reply to
 * ResponseM214, lets the base class handle it first, then keeps the first share entry in
 * presenter.shareInfo. It can write that field directly because both classes share a package.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.model.response.ResponseM214;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.foundation.share.ShareOptions;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.List;

/**
 * <p/>
 * 获取分享信息
 */

final class CreditPresenter$1 extends BusinessCallback {

    final CreditPresenter presenter;

    static {
        ELibrary.getLibrary().i1("OTU0");
    }

    CreditPresenter$1(CreditPresenter p, PageView view) {
        super(view, false);
        presenter = p;
    }

    @Override
    public final void onResult(Object resp) {
        ResponseM214 response = (ResponseM214) resp;
        super.onResult(response);
        List<ShareOptions> shareList = response.getShareList();
        // A null or empty share list leaves any earlier shareInfo in place; when there are several
        // entries, only the first is used.
        if (shareList != null && !shareList.isEmpty()) {
            presenter.shareInfo = shareList.get(0);
        }
    }

    @Override
    public final void onError(String tag, BaseResponse response) {

    }

    @Override
    public final void onError(String tag, Object response) {
        // The untyped overload casts to BaseResponse, so any other object here throws
        // ClassCastException.
        onError(tag, (BaseResponse) response);
    }
}

package com.dalvonor.kuaiqian.framework.business.callback;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

public abstract class BusinessCallback<T> extends CallbackBase<T, BaseResponse> {
    static {
        ELibrary.getLibrary().i1("ODMx");
    }
    protected boolean enabled = true;

    public BusinessCallback(PageView context) {
        super(context);
    }

    public BusinessCallback(PageView context, boolean enabled) {
        super(context);
        this.enabled = enabled;
    }

    @Override
    public void onResult(T response) {

    }

    @Override
    public void onError(String errorMsg, BaseResponse errorCode) {
    }
}

package com.dalvonor.kuaiqian.data.profile;

import com.dalvonor.kuaiqian.data.model.response.ResponseM305;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class ServiceHolder$4
implements ResponseListener2 {
    final /* synthetic */ ServiceHolder this$0;
    final /* synthetic */ BusinessCallback val$callback;

    public ServiceHolder$4(ServiceHolder serviceHolder, BusinessCallback businessCallback) {
        this.this$0 = serviceHolder;
        this.val$callback = businessCallback;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        ResponseM305 responseM305 = (ResponseM305)baseResponse;
        this.val$callback.onResult(responseM305);
    }

    @Override
    public final void onError(String message, BaseResponse baseResponse) {
        this.val$callback.onError(message, baseResponse);
    }
}

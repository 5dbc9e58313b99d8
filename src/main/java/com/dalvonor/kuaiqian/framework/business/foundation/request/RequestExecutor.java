package com.dalvonor.kuaiqian.framework.business.foundation.request;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseProtocol;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;

/**
 * Runs a 003 request: wraps its response through BaseProtocol and reports it to the callback
 * ("00" to onSuccess, any other code, or no response object, to onFailure).
 */
public final class RequestExecutor {

    private RequestExecutor() {
    }

    @SuppressWarnings("unchecked")
    public static void execute(BaseRequest request, ProtoRequest.ResponseCallback callback) {
        RequestWrapper response = request == null ? null : BaseProtocol.wrap(request, request.getMsgClass());
        if (callback == null) {
            return;
        }
        if (response == null) {
            callback.onFailure("E10007", new RequestWrapper("E10007", "返回对象创建失败"));
        } else if (response.isSuccess()) {
            callback.onSuccess(response);
        } else {
            callback.onFailure(response.getCode(), response);
        }
    }
}

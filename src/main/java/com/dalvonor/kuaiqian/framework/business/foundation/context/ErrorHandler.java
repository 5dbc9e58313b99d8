package com.dalvonor.kuaiqian.framework.business.foundation.context;

import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

/**
 * Shows a failed request in a page's error view.
 */
public interface ErrorHandler {
    void onError(String code, BaseResponse response);
}

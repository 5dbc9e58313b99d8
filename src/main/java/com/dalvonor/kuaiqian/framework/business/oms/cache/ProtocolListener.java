/*
 * Public protocol response callback with empty success and failure handlers, so a request that
 * uses it gets no reaction to its result.
 */
package com.dalvonor.kuaiqian.framework.business.oms.cache;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 相应事件处理类
 */
public final class ProtocolListener implements ProtoRequest.ResponseCallback {

    static {
        // Runs once when the class is initialized, before its first use.
        ELibrary.getLibrary().i1("MTk2Nw==");
    }

    @Override
    public void onSuccess(RequestWrapper request) {
    }

    @Override
    public void onFailure(String errorCode, RequestWrapper request) {
    }
}

/*
 * Protocol response callback whose success and failure handlers do nothing, so either result of a
 * request that uses it is dropped.
 */
package com.dalvonor.kuaiqian.framework.business.oms.cache;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 空的协议监听器
 */
final class EmptyProtocolListener implements ProtoRequest.ResponseCallback {
    boolean done;

    static {
        // Runs once when the class is initialized, before its first use.
        ELibrary.getLibrary().i1("MTk2NQ==");
    }

    @Override
    public void onSuccess(RequestWrapper request) {

    }

    @Override
    public void onFailure(String errorCode, RequestWrapper request) {

    }
}

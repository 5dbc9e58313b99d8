/*
 * Task step that pairs a ProtocolListener with a request wrapper. Its start and finish hooks do
 * nothing.
 */
package com.dalvonor.kuaiqian.framework.business.oms.cache;

import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 回调一致
 */
final class ProtocolTaskCallback extends TaskStep {
    /**
     * Both are stored at construction and are not read anywhere in this class.
     */
    final ProtocolListener parent;
    final RequestWrapper request;

    static {
        ELibrary.getLibrary().i1("MTk2Ng==");
    }

    ProtocolTaskCallback(ProtocolListener parent, RequestWrapper request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onStart(){

    }

    @Override
    public void onFinish() {
    }
}

/*
 * Task step that holds an EmptyProtocolListener and a request wrapper. Its start and finish hooks
 * do nothing.
 */
package com.dalvonor.kuaiqian.framework.business.oms.cache;

import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 空结果回调
 */
final class EmptyTaskCallback extends TaskStep {
    /**
     * Both are set at construction, and neither is read anywhere in this class.
     */
    final EmptyProtocolListener parent;
    final RequestWrapper request;

    static {
        ELibrary.getLibrary().i1("MTk2NA==");
    }

    EmptyTaskCallback(EmptyProtocolListener parent, RequestWrapper request) {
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

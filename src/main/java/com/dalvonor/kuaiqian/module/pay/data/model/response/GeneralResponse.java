/*
 * Binds a response type to GeneralPayMessage without adding fields; bindRequest is final with an
 * empty body, so no subclass can override it.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.edog.ELibrary;

public class GeneralResponse extends RequestWrapper<GeneralPayMessage> {

    static {
        // 由 ELibrary 处理本类的初始化
        ELibrary.getLibrary().i1("MjU3Ng==");
    }

    @Override
    public final void bindRequest(BaseRequest<GeneralPayMessage> baseRequest) {
    }
}

/*
 * createRequest ignores all five arguments and always returns null, so callers must handle a null
 * request. Loading the class calls ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.module.pay.ui;

import com.dalvonor.kuaiqian.framework.protocol.network.request.GeneralPayRequest;
import com.edog.ELibrary;

public final class PayRequestFactory {

    static {
        ELibrary.getLibrary().i1("MjU1Nw==");
    }

    /**
     * 创建请求
     */
    public static GeneralPayRequest createRequest(boolean payForDows, String orderNo, String orderDate, String bizHelpDesc,
                                                  String source)
    {
        return null;
    }
}

/*
 * Offers lookup(viewId) for reading a configured value by view id; callers must handle a null
 * result.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import com.edog.ELibrary;

/**
 * OMS - 通过资源配置修改客户端UI或功能
 */
public final class OmsValueResolver {

    static {
        ELibrary.getLibrary().i1("MTk4MQ==");
    }

    public static String lookup(String viewId) {
        return null;
    }
}

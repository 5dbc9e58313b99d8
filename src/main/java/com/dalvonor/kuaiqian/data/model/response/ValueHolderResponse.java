/*
 * Wraps MbpMessage replies but overrides both code accessors, so a code passed to setCode is
 * dropped and getCode returns null; binding and delivery stay inherited.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

public class ValueHolderResponse extends RequestWrapper<MbpMessage> {
    private String code;

    static {
        ELibrary.getLibrary().i1("MTU5MQ==");
    }

    /**
     * Discards any code given; getCode always returns null, whatever was set.
     */
    @Override
    public final void setCode(String code) {
    }

    @Override
    public final String getCode() {
        return null;
    }
}

package com.dalvonor.kuaiqian.framework.protocol.network.base;

import com.squareup.wire.Message;

/**
 * The name some 003 responses extend: the same response holder as RequestWrapper.
 */
public class ResponseWrapper<T extends Message> extends RequestWrapper<T> {
}

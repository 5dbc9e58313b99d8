package com.dalvonor.kuaiqian.framework.protocol.network.request;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.PayMessage;

/**
 * The base request for pay messages.
 */
public abstract class PayRequest2 extends BaseRequest<PayMessage> {
}

/*
 * Declares a response type bound to LoginMessage; all handling comes from RequestWrapper.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.LoginMessage;

public class LoginResponse extends RequestWrapper<LoginMessage> {
}

/*
 * Response type for LoginMessage replies that relies entirely on RequestWrapper's handling.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.LoginMessage;

public class LoginResponse2 extends RequestWrapper<LoginMessage> {
}

/*
 * Binds RequestWrapper to LoginMessage and adds no fields or behaviour of its own.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.LoginMessage;

public class LoginResponse extends RequestWrapper<LoginMessage> {

}

/*
 * Pulls the status and msg strings out of a CCP reply's content after the base class has handled
 * the message; the header is not read here.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.squareup.wire.Message;

public class StatusMsgResponse extends RequestWrapper {
	public String status;
	public String msg;

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		CcpMessage resMessage = (CcpMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		// Both fields take whatever the content holds, null included.
		CcpMessage.MsgContent msgContent = resMessage.msgContent;
		this.status = msgContent.status;
		this.msg = msgContent.msg;

	}
}

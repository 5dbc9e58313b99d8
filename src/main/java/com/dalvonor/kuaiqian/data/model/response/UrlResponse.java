/*
 * Collects three link strings from a CCP reply's content and the request id from its header.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class UrlResponse extends RequestWrapper {
	public String doudouUrl;
	public String kakaUrl;
	/**
	 * Holds the content's url value; the inherited url field already carries the request id, so
	 * the two can't share a name.
	 */
	public String url2;

	@Override
	public final void bindRequest(BaseRequest req) {
	}

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		CcpMessage resMessage = (CcpMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		// Set before the content is read, so it refers to the header value only.
		this.url = resMessage.header.requestId;
		CcpMessage.MsgContent msgContent = resMessage.msgContent;
		this.doudouUrl = msgContent.doudouUrl;
		this.kakaUrl = msgContent.kakaUrl;
		this.url2 = msgContent.url;
	}

	// Native initialisation hook for this class
	static {
		ELibrary.getLibrary().i1("MTYwNA==");
	}
}

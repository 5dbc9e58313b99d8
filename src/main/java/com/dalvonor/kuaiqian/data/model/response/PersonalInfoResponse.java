/*
 * Copies a member's personal details from an MbpMessage reply into fields, decrypting the id card
 * number on the way and storing the header's request id in url.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

public class PersonalInfoResponse extends RequestWrapper<MbpMessage> {

	/**
	 * name, idCardNo, remark and startTime are private and only assigned in deliverResponse.
	 */
	private String name;
	/**
	 * Holds the value returned by RsaCrypto.decrypt, not the text received in the message.
	 */
	private String idCardNo;
	public String status;
	private String remark;
	public String occupation;
	public String signFlag;
	private String startTime;
	public String endTime;

	static {
		ELibrary.getLibrary().i1("MTYxNQ==");
	}

	@Override
	public final void bindRequest(BaseRequest<MbpMessage> request) {

	}

	@Override
	public final void deliverResponse(MbpMessage message,
			BaseRequest<MbpMessage> request) {
		super.deliverResponse(message, request);
		name = message.msgContent.name;
		idCardNo = RsaCrypto.decrypt(message.msgContent.idCardNo);
		status = message.msgContent.status;
		remark = message.msgContent.remark;
		occupation = message.msgContent.occupation;
		signFlag = message.msgContent.signFlag;
		startTime = message.msgContent.startTime;
		endTime = message.msgContent.endTime;
		// url is set last, after every content field.
		url = message.header.requestId;
	}

}

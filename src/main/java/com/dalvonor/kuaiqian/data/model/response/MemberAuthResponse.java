/*
 * Converts the member authorisation block of an MbpMessage reply into an AccountInfo. Text flags
 * become booleans, the comma-separated bank names are de-duplicated into an array, and the
 * remaining fields are copied before the new object replaces memberAuth.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

import java.util.HashSet;

public class MemberAuthResponse extends RequestWrapper<MbpMessage> {
	/**
	 * Starts as an empty AccountInfo so readers never see null before the first delivery.
	 */
	public AccountInfo memberAuth = new AccountInfo();

	static {
		ELibrary.getLibrary().i1("MTYwOA==");
	}

	@Override
	public final void bindRequest(BaseRequest<MbpMessage> request) {

	}

	@Override
	public final void deliverResponse(MbpMessage message,
			BaseRequest<MbpMessage> request) {
		super.deliverResponse(message, request);
		MbpMessage.MsgContent msgContent = message.msgContent;
		MbpMessage.MemberAuthDto authDto = msgContent.memberAuthDto;
		AccountInfo member = new AccountInfo();
		// A flag is true only for the text true in any letter case; null or any other value gives
		// false.
		member.isId5 = "true".equalsIgnoreCase(authDto.isId5);
		member.isMps = "true".equalsIgnoreCase(authDto.isMps);
		member.isVfi = "true".equalsIgnoreCase(authDto.isVfi);
		member.isFs = "true".equalsIgnoreCase(authDto.isFs);
		member.isCsi = "true".equalsIgnoreCase(authDto.isCsi);

		member.bankIds = authDto.bankIds;
		member.bankNames = authDto.bankNames;
		// When bankNames is blank, bankNameArray is left unset on the new object.
		if (!StringUtils.isBlank(member.bankNames)) {
			// de-duplicate the comma separated bank names
			member.bankNameArray = member.bankNames.split(",");
			HashSet<String> set = new HashSet<String>();
			for (String name : member.bankNameArray) {
				set.add(name);
			}
			// Order is not kept: for "A,B,A" the array holds two names, A and B, in HashSet
			// iteration order. Names are not trimmed, so "A, A" keeps both "A" and " A".
			member.bankNameArray = set.toArray(new String[set.size()]);
		}
		member.hasBankIds = StringUtils.isNotBlank(authDto.bankIds);

		member.channelNum = authDto.channelNum;
		member.needAuthChannelNum = authDto.needAuthChannelNum;
		member.serviceLevel = authDto.serviceLevel;
		member.payAcctType = authDto.payAcctType;
		member.createTime = authDto.createTime;
		member.isVeriMobile = "true".equalsIgnoreCase(authDto.isVeriMobile);
		member.updateTime = authDto.updateTime;
		member.payAcctStatus = authDto.payAcctStatus;
		member.isDL = "true".equalsIgnoreCase(authDto.isDL);
		member.curAcctType = authDto.curAcctType;
		member.upgrade = authDto.upgrade;
		memberAuth = member;
	}
}

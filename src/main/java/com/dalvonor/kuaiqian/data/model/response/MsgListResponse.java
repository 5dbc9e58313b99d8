/*
 * Decodes an OMS message-list reply: header request id and response code, paging markers, a list
 * of message types, and individual messages. Each type entry becomes a MessageRecord whose fields
 * are set only when the incoming string is not blank, so blank values leave the record's defaults.
 * Each message is mapped to a MsgInfo and handed to addMessageInfo.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.framework.business.model.dao.MsgInfo;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.OmsMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class MsgListResponse extends RequestWrapper {
	/**
	 * Null on a new instance; keeps its previous value when the reply has no type entries.
	 */
	public ArrayList<MessageRecord> msgTypes;
	public ArrayList<MsgInfo> msgInfos = new ArrayList<MsgInfo>();
	/**
	 * Paging markers copied from the content as received.
	 */
	private String pageNo;
	private String pageNext;

	@Override
	public final void bindRequest(BaseRequest req) {
	}

	// No-op
	private void addMessageInfo(MsgInfo mInfo) {
	}

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		OmsMessage resMessage = (OmsMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		OmsMessage.MsgContent msgContent = resMessage.msgContent;
		this.url = resMessage.header.requestId;

		this.setCode(resMessage.header.responseCode);

		pageNo = msgContent.pageNo;
		pageNext = msgContent.pageNext;

		List<OmsMessage.MsgTypeInfo> msgTypeInfo = msgContent.msgTypeInfo;

		// A null or empty list skips the block, so msgTypes is not replaced by an empty list.
		if (msgTypeInfo != null && msgTypeInfo.size() > 0) {
			ArrayList<MessageRecord> msgTypes = new ArrayList<MessageRecord>();
			for (OmsMessage.MsgTypeInfo rEntry : msgTypeInfo) {
				MessageRecord record = new MessageRecord();
				if (StringUtils.isNotBlank(rEntry.typeId)) {
					record.typeId = rEntry.typeId;
				}
				if (StringUtils.isNotBlank(rEntry.typeName)) {
					record.typeName = rEntry.typeName;
				}
				if (StringUtils.isNotBlank(rEntry.lastRecordTime)) {
					record.lastRecordTime = rEntry.lastRecordTime;
				}
				if (StringUtils.isNotBlank(rEntry.lastRecordTitle)) {
					record.lastRecordTitle = rEntry.lastRecordTitle;
				}
				// A blank count leaves the record's own default; an unparsable one such as "12a"
				// is logged and stored as 0, while "12" stores 12.
				if (StringUtils.isNotBlank(rEntry.unreadCount)) {
					long unreadCount = 0;
					try {
						unreadCount = Long.parseLong(rEntry.unreadCount);
					} catch (NumberFormatException e) {
						LogUtil2.error("unreadCount is not a number!");
					}
					record.unreadCount = unreadCount;
				}
				if (StringUtils.isNotBlank(rEntry.picUrl)) {
					record.picUrl = rEntry.picUrl;
				}
				if (StringUtils.isNotBlank(rEntry.isDisBeforeLogin)) {
					record.isDisBeforeLogin = rEntry.isDisBeforeLogin;
				}
				if (StringUtils.isNotBlank(rEntry.isDisMsgCenter)) {
					record.isDisMsgCenter = rEntry.isDisMsgCenter;
				}

				msgTypes.add(record);
			}

			this.msgTypes = msgTypes;
		}

		List<OmsMessage.MsgInfo> msgInfos1 = msgContent.msgInfo;
		// The message list may be null, so it is checked first; names differ between the two
		// types: id becomes msgId, outline becomes subtitle, jumpMode becomes msgType, jumpPath
		// becomes url and typeId becomes typeCode.
		if (msgInfos1 != null) {
			for (OmsMessage.MsgInfo msgInfo : msgInfos1) {
				MsgInfo info = new MsgInfo();
				info.msgId = msgInfo.id;
				info.title = msgInfo.title;
				info.picUrl = msgInfo.picUrl;
				info.subtitle = msgInfo.outline;
				info.msgType = msgInfo.jumpMode;
				info.url = msgInfo.jumpPath;
				info.invalidTime = msgInfo.invalidTime;
				info.validTime = msgInfo.validTime;
				info.typeCode = msgInfo.typeId;
				info.channelCode = msgInfo.channelCode;
				this.addMessageInfo(info);
			}
		}
	}

	// Native initialisation hook for this class
	static {
		ELibrary.getLibrary().i1("MTYwMQ==");
	}
}

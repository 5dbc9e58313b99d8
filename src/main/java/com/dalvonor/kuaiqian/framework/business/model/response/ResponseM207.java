/*
 * Collects one page of messages for ResponseM207 into a list of MessageInfo. fromMessage reads the
 * page number and converts each received entry, skipping any entry whose id is not a long;
 * buildMock adds thirty generated samples instead. Both paths append through addMessage, which
 * drops nulls, so calling either method twice on the same instance adds to the existing list
 * rather than replacing it.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageInfo;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * M207
 * 
 */
public class ResponseM207 extends BaseResponse<Content> {

	private String pageNo;

	/**
	 * Starts empty and is shared by reference: getMessageList returns this same list, and
	 * setMessageList replaces it outright.
	 */
	private List<MessageInfo> messageDAOList = new ArrayList<MessageInfo>();

	private static final String TAG = ResponseM207.class.getSimpleName();

	public void addMessage(MessageInfo info) {
		if (info != null) {
			messageDAOList.add(info);
		}
	}

	@Override
	public void buildMock(RequestSpec<Content> spec) {
		super.buildMock(spec);
		setRequestId(getRequestId());
		setResponseCode(AppSettings.getDefaultCode());
		for (int i = 0; i < 30; i++) {
			MessageInfo info = new MessageInfo();
			info.title = "我是第" + i + "条消息~";
			info.outline = "" + i + i + i + i + i + i + i + i + i + i + i + i + "\n"
					+ i + i + i + i + i + i + i + i + i + "\n\n" + i + i + i
					+ i + i + i + i + i + i + i + i + i;
			info.status = "";
			info.readStatus = "1";
			info.msgTypeId = "102019";
			info.jumpMode = "2";
			info.jumpPath = "BC012";
			info.pageType = "1";
			info.extParam = "{\"P3\":\"22222\",\"p2\":\"5555555\"}";
			// Even indices get readStatus "0" and odd ones keep "1", so i=0 gives "0", i=1 gives
			// "1", and so on.
			if (i % 2 == 0) {
				info.readStatus = "0";
			}
			addMessage(info);
		}
	}

	@Override
	public void fromMessage(Content content, RequestSpec<Content> spec) {
		super.fromMessage(content, spec);
		setPageNo(content.pageNo);

		List<Content.MsgInfo> lists = content.msgInfo;
		if (null != lists) {
			for (Content.MsgInfo msgInfo : lists) {
				MessageInfo info = new MessageInfo();
				// An id that is null or not a long is logged and the whole entry is skipped with
				// continue, so the list can end up shorter than content.msgInfo.
				long id = 0l;
				try {
					id = Long.parseLong(msgInfo.id);
				} catch (Exception e) {
					Logger2.error("messageId parse long error! "
							+ e.getMessage());
					continue;
				}
				info.id = id;
				// 消息类型ID
				info.msgTypeId = content.msgTypeId;
				info.title = msgInfo.title;
				info.outline = msgInfo.outline;
				info.status = "0";

				info.jumpMode = msgInfo.jumpMode;
				info.jumpPath = msgInfo.jumpPath;
				info.validTime = msgInfo.validTime;
				info.pageType = msgInfo.pageType;
				info.extParam = msgInfo.extParamter;

				try {
					// A missing or non-numeric invalidTime becomes 0 and the entry is kept, unlike
					// a bad id, which drops the entry.
					info.invalidTime = Long.parseLong(msgInfo.invalidTime);
				} catch (Exception e) {
					info.invalidTime = 0;
				}
				info.picUrl = msgInfo.picUrl;
				addMessage(info);
			}
		}
	}

	public List<MessageInfo> getMessageList() {
		return messageDAOList;
	}

	public String getPageNo() {
		return pageNo;
	}

	public void setMessageList(List<MessageInfo> messageList) {
		this.messageDAOList = messageList;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

}

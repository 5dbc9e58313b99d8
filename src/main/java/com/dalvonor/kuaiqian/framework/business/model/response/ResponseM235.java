/*
 * Parses a message-center reply for ResponseM235 into two lists: message types as MessageTypeInfo
 * and individual messages as MsgInfo. fromMessage reads the page number, builds a fresh type list
 * only when content.msgTypeInfo has entries, and appends each message through addMessage.
 * buildMock fills one sample type and one sample message instead. Repeated calls append to the
 * message list but replace the type list.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.model.dao.MessageTypeInfo;
import com.dalvonor.kuaiqian.framework.business.model.dao.MsgInfo;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * M235
 * 
 * 
 */
public class ResponseM235 extends BaseResponse<Content> {

    /**
     * Type code used for the sample type in buildMock; nothing else in this class reads it.
     */
    public static final String COUPON_MSG_TYPEID = "999";    
    /***
     * 消息列表
     */
    private ArrayList<MsgInfo> msgInfo = new ArrayList<MsgInfo>();

    /**
     * Ignores null, so the list holds only real entries.
     */
    public void addMessage(MsgInfo info) {
        if (info != null) {
            msgInfo.add(info);
        }
    }

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);

        setResponseCode("00");
        setResponseMsg("查询成功");
        setPageNo("11");
        setRequestId(getRequestId());
        setLoginToken("3123123123");
        ArrayList<MessageTypeInfo> msgTypelist = new ArrayList<MessageTypeInfo>();
        MessageTypeInfo messageTypeInfo = new MessageTypeInfo();
        messageTypeInfo.typeCode = COUPON_MSG_TYPEID;
        messageTypeInfo.title = "1";
        messageTypeInfo.iconUrl = "123123123";
        messageTypeInfo.updateTime = "2113213";
        messageTypeInfo.summary = "213213";
        messageTypeInfo.unreadCount = 2;
        msgTypelist.add(messageTypeInfo);
        setMsgTypelist(msgTypelist);
        MsgInfo msgInfo = new MsgInfo();
        msgInfo.msgId = "101123";
        msgInfo.invalidTime = "1451554055180";
        msgInfo.validTime = "1449540878000";
        msgInfo.picUrl = "";
        msgInfo.subtitle = "【系统公告】亲，定期理财系统于12月10日0:00-0:30进行系统升级，期间暂停认购，敬请关注~";
        msgInfo.msgType = "2";
        msgInfo.url = "";
        msgInfo.title = "定期理财系统升级公告";
        msgInfo.typeCode = "001";
        addMessage(msgInfo);

    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
        setPageNo(content.pageNo);
        List<Content.MsgTypeInfo> msgTypeInfo = content.msgTypeInfo;
        // A null or empty input leaves msgTypelist untouched, so it stays null on a fresh instance
        // and getMsgTypelist can return null.
        if (null != msgTypeInfo && msgTypeInfo.size() > 0) {
            ArrayList<MessageTypeInfo> msgTypelist = new  ArrayList<MessageTypeInfo>();
            for (Content.MsgTypeInfo msgType : msgTypeInfo) {
                MessageTypeInfo messageTypeInfo = new MessageTypeInfo();
                // Each field is copied only when StringUtil.isNotEmpty accepts it, so blank source
                // values leave the MessageTypeInfo defaults in place.
                if (StringUtil.isNotEmpty(msgType.typeId)){
                    messageTypeInfo.typeCode = msgType.typeId;                    
                }
                if (StringUtil.isNotEmpty(msgType.typeName)){
                    messageTypeInfo.title = msgType.typeName;                    
                }
                if (StringUtil.isNotEmpty(msgType.lastRecordTime)){
                    messageTypeInfo.updateTime = msgType.lastRecordTime;
                }
                if (StringUtil.isNotEmpty(msgType.lastRecordTitle)){
                    messageTypeInfo.summary = msgType.lastRecordTitle;
                }
                if (StringUtil.isNotEmpty(msgType.unreadCount)){
                    // A non-numeric unreadCount is logged and stored as 0 while the entry is still
                    // added; for example, "5" gives 5 and "five" gives 0.
                    long count = 0;
                    try {
                        count = Long.parseLong(msgType.unreadCount);
                    } catch (NumberFormatException e) {
                        Logger2.error("unreadCount is not a number!");
                    }
                    messageTypeInfo.unreadCount = count;
                }
                if (StringUtil.isNotEmpty(msgType.picUrl)){
                    messageTypeInfo.iconUrl = msgType.picUrl;
                }
                if (StringUtil.isNotEmpty(msgType.isDisBeforeLogin)){
                    messageTypeInfo.isDisBeforeLogin = msgType.isDisBeforeLogin;
                }
                if (StringUtil.isNotEmpty(msgType.isDisMsgCenter)){
                    messageTypeInfo.isDisMsgCenter = msgType.isDisMsgCenter;
                }
                msgTypelist.add(messageTypeInfo);
            }
            setMsgTypelist(msgTypelist);
        }
        List<Content.MsgInfo> msgInfoList = content.msgInfo;
        if (null != msgInfoList) {
            // Unlike the type list, messages are copied with no emptiness checks, and several
            // names shift: outline becomes subtitle, jumpMode becomes msgType, jumpPath becomes
            // url and typeId becomes typeCode.
            for (Content.MsgInfo msgInfo : msgInfoList) {
                MsgInfo info = new MsgInfo();
                info.msgId = msgInfo.id;
                info.title = msgInfo.title;
                info.picUrl = msgInfo.picUrl;
                info.subtitle = msgInfo.outline;
                info.msgType = msgInfo.jumpMode;
                info.url = msgInfo.jumpPath;
                // Both times stay as strings here; nothing parses them.
                info.invalidTime = msgInfo.invalidTime;
                info.validTime = msgInfo.validTime;
                info.typeCode = msgInfo.typeId;
                info.channelCode = msgInfo.channelCode;
                addMessage(info);
            }
        }
    }

    public ArrayList<MsgInfo> getMsgInfo() {
        return msgInfo;
    }

    public ArrayList<MessageTypeInfo> getMsgTypelist() {
        // May return null when no type entries were received and setMsgTypelist was never called.
        return msgTypelist;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setMsgInfo(ArrayList<MsgInfo> msgInfo) {
        this.msgInfo = msgInfo;
    }

    public void setMsgTypelist(ArrayList<MessageTypeInfo> msgTypelist) {
        this.msgTypelist = msgTypelist;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * 页码
     */
    private String pageNo;

    /**
     * Declared without an initializer, unlike msgInfo, so it is null until setMsgTypelist runs.
     */
    private ArrayList<MessageTypeInfo> msgTypelist;
}

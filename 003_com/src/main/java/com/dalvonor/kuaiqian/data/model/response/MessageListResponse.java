/*
 * Builds a list of CategoryRecord entries for a message list, plus paging values, from an
 * OmsMessage reply. bindRequest seeds the shared messages list with one record from AppConfig and
 * thirty generated sample records. deliverResponse converts each MsgInfo entry into a record and
 * appends it to the same list. Nothing clears the list, so records from a delivered reply follow
 * whatever bindRequest added earlier on the same instance.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.db.dao.CategoryRecord;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.OmsMessage;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageListResponse extends ResponseWrapper {
    /**
     * Filled only by appending through addMessage, and public so callers read it directly; it is
     * created once per instance.
     */
    public List<CategoryRecord> messages = new ArrayList<>();

    private String pageNo;
    private String pageNext;

    private static final String TAG = MessageListResponse.class.getSimpleName();

    private void addMessage(CategoryRecord record){
        messages.add(record);
    }

    @Override
    public final void bindRequest(BaseRequest request) {
        super.bindRequest(request);
        addMessage(AppConfig.getSuccessCode());

        // fills the list with placeholder messages
        for(int i=0;i<30;i++){
            CategoryRecord record = new CategoryRecord();
            record.title = "我是第"+i+"条消息~";
            record.outline = ""+i+i+i+i+i+i+i+i+i+i+i+i+"\n"+i+i+i+i+i+i+i+i+i+"\n\n"+i+i+i+i+i+i+i+i+i+i+i+i;
            record.status = "";
            record.flag = "1";
            record.msgTypeId = "102019";
            record.jumpMode = "2";
            record.jumpPath = "BC012";
            record.pageType = "1";
            record.extParamter = "{\"P3\":\"22222\",\"p2\":\"5555555\"}";

            // Even indexes get flag "0" and odd ones keep "1", so the sample list alternates and
            // starts with "0".
            if(i%2==0){
                record.flag = "0";
            }
            addMessage(record);
        }
    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        OmsMessage res = (OmsMessage) result;
        super.deliverResponse(res, request);
        OmsMessage.MsgContent msgContent = res.msgContent;
        // Paging markers are copied as strings, without any validation.
        pageNo = msgContent.pageNo;
        pageNext = msgContent.pageNext;
        List<OmsMessage.MsgInfo> mList = msgContent.msgInfo;
        if (mList!=null) {
            for (OmsMessage.MsgInfo msg : mList) {
                CategoryRecord record = new CategoryRecord();
                // An id that Long.parseLong rejects, null included, drops the whole entry through
                // continue, so the list can end up shorter than mList.
                try {
                    long _id = Long.parseLong(msg.id);
                    record.id = _id;
                } catch (Exception e) {
                    LogUtil2.error("messageId parse long error! "+e.getMessage());
                    continue;
                }
                // msgTypeId comes from the enclosing content rather than from the entry, so every
                // record from one reply shares it. Each delivered record also gets status "0".
                record.msgTypeId = msgContent.msgTypeId;
                record.title = msg.title;
                record.outline = msg.outline;
                record.status = "0";
                record.jumpMode = msg.jumpMode;
                record.jumpPath = msg.jumpPath;
                record.validTime = msg.validTime;
                record.pageType = msg.pageType;
                record.extParamter = msg.extParamter;
                // An unparseable or absent invalidTime becomes 0 instead of skipping the record;
                // for example, "12x" yields 0.
                try{
                    record.invalidTime = Long.parseLong(msg.invalidTime);
                }catch (Exception e1){
                    record.invalidTime = 0;
                }
                record.picUrl = msg.picUrl;
                addMessage(record);
            }
        }
    }
}

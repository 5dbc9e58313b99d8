/*
 * Converts an MbpMessage reply into a count string and a list of RecordInfo, one per entry in the
 * body's findAllProductValCode list. For each entry it copies the two interest dates, the balance
 * and the interest, keeping list order.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.RecordInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询产品信息Response
 */
public class ProductValCodeListResponse extends RequestWrapper<MbpMessage> {
    private String count;
    public List<RecordInfo> interestRecords = new ArrayList<RecordInfo>();

    @Override
    public final void deliverResponse(MbpMessage response, BaseRequest request) {
        super.deliverResponse(response, request);

        MbpMessage.MsgContent msgContent = response.msgContent;

        count = msgContent.count;

        // The list is filled locally and assigned once, so records from an earlier reply are
        // replaced, not added to. A null body or entry list throws NullPointerException.
        ArrayList<RecordInfo> _interestRecords = new ArrayList<RecordInfo>();
        for (MbpMessage.FindAllProductValCode record : msgContent.findAllProductValCode) {
            RecordInfo recordInfo = new RecordInfo();
            recordInfo.interestBeginDate = record.interestBeginDate;
            recordInfo.interestCurrentDate = record.interestCurrentDate;
            recordInfo.balance = record.balance;
            recordInfo.interest = record.interest;
            _interestRecords.add(recordInfo);
        }
        interestRecords = _interestRecords;
    }
}

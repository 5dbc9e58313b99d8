/*
 * Collects repayment records from a CcpMessage reply into CardInfo objects. It also keeps the
 * total count, the decrypted total amount and the paging row number.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.CardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.util.CollectionUtil;
import com.dalvonor.kuaiqian.framework.util.crypto.CryptoUtil;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class RepayRecordResponse extends ResponseWrapper {
    public String lastRowNum;
    private String total;
    private String totalAmount;
    /**
     * Created once and appended to on each delivery without being cleared. Delivering two pages to
     * the same instance therefore keeps both pages' records, in arrival order.
     */
    public List<CardInfo> records = new ArrayList<CardInfo>();

    static {
        ELibrary.getLibrary().i1("MTU4NA==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage res = (CcpMessage) result;
        super.deliverResponse(res, request);
        url = res.header.requestId;
        CcpMessage.MsgContent msgContent = res.msgContent;
        total = msgContent.total;
        // Decrypted only, without formatting, unlike the total in RepayOrderQueryResponse, which
        // is also passed through AmountUtil.format.
        totalAmount = CryptoUtil.decrypt(msgContent.totalAmt);
        lastRowNum = msgContent.lastRowNum;
        // A null or empty repayRecord list adds nothing and leaves the earlier records in place.
        if (!CollectionUtil.isEmpty(msgContent.repayRecord)) {
            for (CcpMessage.RepayRecord repayRecord : msgContent.repayRecord) {
                CardInfo card = new CardInfo();
                // Only repayAmt is decrypted; the other three fields are copied as received.
                card.repayAmt = CryptoUtil.decrypt(repayRecord.repayAmt);
                card.repayTime = repayRecord.repayTime;
                card.repayName = repayRecord.repayName;
                card.status = repayRecord.status;
                records.add(card);
            }
        }
    }
}

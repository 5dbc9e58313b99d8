package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.model.ProceedsItem;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The investment account's daily incomes in a date range (M122), newest first.
 */
public class ProceedsListResponse extends BaseResponse {
    public List<ProceedsItem> items = new ArrayList<>();

    /** The part-001 message holds txnInfo as a single record, so the rows are read from the answer's content. */
    @Override
    public void fromMessage(Content content, RequestSpec<Content> request) {
        super.fromMessage(content, request);
        parseResponse(content, null);
    }

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        for (Content.TxnInfo t : ((Content) message).txnInfo) {
            ProceedsItem item = new ProceedsItem();
            item.date = t.txnTime;
            item.amount = t.amt;
            items.add(item);
        }
    }
}

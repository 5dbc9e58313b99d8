/*
 * Turns a CcpMessage reply into two lists of CreditItem, one from the body's freeList and one from
 * its quotaList. This happens after base-class delivery and after the header's request id is
 * stored in the inherited url field. Each Result is copied field by field into a new CreditItem,
 * keeping list order.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.CreditItem;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;

import java.util.ArrayList;

/**
 选择商品响应
 */
public class ItemListResponse extends RequestWrapper<CcpMessage> {
    /**
     * Both lists start empty so readers see no items rather than null before any reply is
     * delivered.
     */
    public ArrayList<CreditItem> freeItems = new ArrayList<CreditItem>();
    public ArrayList<CreditItem> quotaItems = new ArrayList<CreditItem>();

    @Override
    public final void deliverResponse(CcpMessage response, BaseRequest request) {
        super.deliverResponse(response, request);
        CcpMessage.MsgContent msgContent = response.msgContent;
        url = response.header.requestId;

        // The list is built locally and assigned in one step, so items from an earlier reply are
        // dropped rather than appended. A null body, freeList or quotaList throws
        // NullPointerException.
        ArrayList<CreditItem> _freeItems = new ArrayList<CreditItem>();
        for (CcpMessage.Result res : msgContent.freeList) {
            CreditItem item = new CreditItem();
            item.tag = res.tag;
            item.name = res.name;
            item.stagesApp = res.stagesApp;
            item.creditSort = res.creditSort;
            item.imageDefaultID = res.imageDefaultID;
            item.isStages = res.isStages;
            item.itemID = res.itemID;
            item.price = res.price;
            item.sort =res.sort;
            _freeItems.add(item);
        }
        freeItems = _freeItems;

        ArrayList<CreditItem> _quotaItems = new ArrayList<CreditItem>();
        for (CcpMessage.Result res : msgContent.quotaList) {
            CreditItem item = new CreditItem();
            item.tag = res.tag;
            item.name = res.name;
            item.stagesApp = res.stagesApp;
            item.creditSort = res.creditSort;
            item.imageDefaultID = res.imageDefaultID;
            item.isStages = res.isStages;
            item.itemID = res.itemID;
            item.price = res.price;
            item.sort =res.sort;
            _quotaItems.add(item);
        }
        quotaItems = _quotaItems;
    }
}

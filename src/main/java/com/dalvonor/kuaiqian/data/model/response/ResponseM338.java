/*
 * Collects bill orders from a reply into a list of BillOrder models. fromMessage runs the base
 * parsing, clears the list, then builds one BillOrder per Content.AtpTradeOrder, decrypting the
 * amount and order id and copying the rest. Additions made here go through addBean, which skips
 * null entries. buildMock adds one fixed successful order instead.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

public class ResponseM338 extends BaseResponse<Content> {
    private List<BillOrder> productList = new ArrayList<>();

    public void addBean(BillOrder bean) {
        if (bean != null) {
            productList.add(bean);
        }
    }

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        setRequestId(getRequestId());
        setResponseCode("00");
        setResponseMsg("成功");
        BillOrder bean = new BillOrder();
        bean.amount = "100";
        bean.createTime = "2015-4";
        bean.tradeType = "097";
        bean.remark = "交易成功";
        bean.tradeTypeDesc = "转出";
        addBean(bean);
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
        // Clearing first means parsing again on the same object replaces the list rather than
        // appending to the mock entry or to earlier results.
        getProductList().clear();
        // With no atpTradeOrder array the list stays empty, never null.
        if (message.atpTradeOrder != null) {
            for (Content.AtpTradeOrder atpTradeOrder : message.atpTradeOrder) {
                BillOrder bean = new BillOrder();
                bean.amount = RsaCipher.decryptWithAesKey(atpTradeOrder.amount);
                // The wire field crtTime is stored as createTime, and atpProdName as productName.
                bean.createTime = atpTradeOrder.crtTime;
                bean.tradeType = atpTradeOrder.tradeType;
                bean.status = atpTradeOrder.status;
                bean.remark = atpTradeOrder.remark;
                bean.tradeTypeDesc = atpTradeOrder.tradeTypeDesc;
                bean.productName = atpTradeOrder.atpProdName;
                bean.orderId=RsaCipher.decryptWithAesKey(atpTradeOrder.orderId);
                bean.productName = atpTradeOrder.atpProdName;

                bean.acctNum = atpTradeOrder.acctNum;
                bean.depositBank = atpTradeOrder.depositBank;
                bean.acctHeaded = atpTradeOrder.acctHeaded;

                addBean(bean);

            }

        }
    }

    public List<BillOrder> getProductList() {
        return productList;
    }

}

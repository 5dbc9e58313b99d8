package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the activity products (M260): code, name, kind (finProdType) and expected yearly rate.
 */
public class ProductListResponse3 extends BaseResponse {
    public List<FinanceProduct> products = new ArrayList<>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        if (c.atpTradeOrder == null) {
            return;
        }
        for (Content.AtpTradeOrder o : c.atpTradeOrder) {
            FinanceProduct p = new FinanceProduct();
            p.prodCode = o.atpProdCode;
            p.productCode = o.atpProdCode;
            p.prodName = o.atpProdName;
            p.name = o.atpProdName;
            p.prodType = o.finProdType;
            p.returnRate = o.returnRateExp;
            p.saleStatus = o.status;
            products.add(p);
        }
    }
}

package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.FinanceProduct;

/**
 * A page of the activity products (M260): code, name, kind (finProdType) and expected yearly rate.
 */
public class ProductListResponse3 extends TradeOrderListResponse<FinanceProduct> {

    @Override
    FinanceProduct toItem(Content.AtpTradeOrder o) {
        FinanceProduct p = new FinanceProduct();
        p.prodCode = o.atpProdCode;
        p.productCode = o.atpProdCode;
        p.prodName = o.atpProdName;
        p.name = o.atpProdName;
        p.prodType = o.finProdType;
        p.returnRate = o.returnRateExp;
        p.saleStatus = o.status;
        return p;
    }
}

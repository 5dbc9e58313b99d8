package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M139: one wealth product: code, name, expected yearly rate, the least amount (yuan) and sale status.
 */
public class ResponseM139 extends BaseResponse<Content> {

    public ProductInfo3 product;

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);
        product = new ProductInfo3();
        product.atpProdCode = content.productCode;
        product.productCode = content.productCode;
        product.name = content.productName;
        product.returnRateExp = content.returnRateExp;
        product.invAmtFrom = content.amt;
        product.finProdType = content.finProdType;
        product.saleStatus = content.status;
    }
}

package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.data.model.TextTriple;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's pay products (M149): each product's type (productId, "10" paying without the
 * password), category and state ("1" on), and the one-payment limit without the password
 * (noPwdAmount in yuan; "-1" no limit), as the built ResponseM149 reads them.
 */
public class PaySettingsResponse extends BaseResponse {
    public List<FinanceProduct> products = new ArrayList<>();
    public String noPwdAmount;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        if ("-1".equals(c.max) || c.max == null || c.max.length() == 0) {
            noPwdAmount = c.max;
        } else {
            noPwdAmount = AmountFormatter.formatScaled(c.max, 0, 100);
        }
        if (c.atpProd == null) {
            return;
        }
        for (Content.AtpProd prod : c.atpProd) {
            FinanceProduct product = new FinanceProduct();
            product.productId = prod.finProdType;
            product.productType = prod.category;
            product.status = prod.status;
            products.add(product);
        }
    }

    /** The product as the built pay settings screen takes it (type, category, state). */
    public static TextTriple toSettings(FinanceProduct product) {
        TextTriple settings = new TextTriple();
        settings.first = product.productId;
        settings.second = product.productType;
        settings.third = product.status;
        return settings;
    }
}

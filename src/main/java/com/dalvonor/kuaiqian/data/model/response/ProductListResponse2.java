/*
 * Reads a product list reply into a list of slim ProductInfo3 entries and a maximum count.
 * deliverResponse runs the base handling, stores the user code and formats the max value. It then
 * copies only the product type, status and category of each product.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class ProductListResponse2 extends RequestWrapper {

    public List<ProductInfo3> prodList;
    // 用户编号 非空
    private String userCode;
    // 产品健在数量
    public String maxCount;

    static{ELibrary.getLibrary().i1("MTY0MA==");
    }
    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message msg, BaseRequest request) {

        MbpMessage mbpMessage = (MbpMessage) msg;
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        // userCode 用户编号 非空
        this.userCode = msgContent.userMebCode;
        // "-1" 与空值原样保留, 其余格式化
        if (!"-1".equals(msgContent.max) && !StringUtils.isBlank(msgContent.max)) {
            // The raw value goes through AmountFormatter.formatScaled with the arguments 0 and
            // 100.
            maxCount = AmountFormatter.formatScaled(msgContent.max, 0, 100);
        } else {
            // On this branch maxCount may be null, blank or the literal "-1", so readers must
            // handle all three.
            maxCount = msgContent.max;
        }

        List<MbpMessage.AtpProd> messageProdList = msgContent.atpProd;
        List<ProductInfo3> prodList = new ArrayList<ProductInfo3>();
        // An empty atpProd gives an empty prodList; a null atpProd would throw
        // NullPointerException here.
        for (MbpMessage.AtpProd atpProd : messageProdList) {
            // Only three attributes are copied per product; every other ProductInfo3 field stays
            // at its default.
            ProductInfo3 prod = new ProductInfo3();
            prod.finProdType = atpProd.finProdType;
            prod.status = atpProd.status;
            prod.category = atpProd.category;
            prodList.add(prod);
        }

        // 子产品列表
        this.prodList = prodList;


    }
}

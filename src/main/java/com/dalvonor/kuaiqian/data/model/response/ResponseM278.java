/*
 * Keeps the product code and name, merchant id, order id and original order id from a reply,
 * copying each string unchanged after BaseResponse parses the shared fields. buildMock gives all
 * five an empty string, so mocked getters return "" rather than null.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M278.获取证券相关产品号。<br />
 * 
 */
public class ResponseM278 extends BaseResponse<Content> {

    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);

        setResponseCode("00");
        setResponseMsg("成功");
        setRequestId(request.requestId);
        setProductCode("");
        setProductName("");
        setMerchantId("");
        setOrderId("");
        setOrigOrderId("");
    }

    @Override 
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);

        // No decryption or null handling here, so a null field in the reply gives null from its
        // getter.
        setProductCode(response.productCode);
        setProductName(response.productName);
        setMerchantId(response.merchantId);
        setOrderId(response.orderId);
        setOrigOrderId(response.origOrderId);
    }

    /**
     * All five stay null until buildMock or fromMessage assigns them.
     */
    private String productCode; //产品号
    private String productName; //产品名称
    private String merchantId;  //商户ID
    private String orderId;     //订单号
    private String origOrderId; //原订单号

    /**
     * Plain accessors with no validation; the setters are public, so any caller can overwrite a
     * parsed value.
     */
    public String getMerchantId() {
        return merchantId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrigOrderId() {
        return origOrderId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrigOrderId(String origOrderId) {
        this.origOrderId = origOrderId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
